/*
 * Mirrors the view model's refreshing flag onto the swipe refresh spinner. Because it calls
 * requireView, it must only get values while the fragment has a view.
 */
package app.home.di

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.ViewIds
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class RefreshingObserver(
    private val fragment: HomeFragment
) : Observer<Boolean> {
    override fun onChanged(refreshing: Boolean) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing =
            refreshing
    }
}
