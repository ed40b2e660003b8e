/*
 * Swipe-to-refresh listener that forwards each pull gesture to the home view model as
 * refresh(true).
 */
package app.home.di

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class RefreshListener(
    private val fragment: HomeFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refresh(true)
    }
}
