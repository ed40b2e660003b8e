/*
 * Click handler for an action button that opens search results for its DashboardSearchAction via
 * HomeFragment.openSearchResults.
 */
package app.home.di

import android.view.View
import app.library.model.DashboardSearchAction
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class SearchResultClick(
    private val owner: HomeFragment.ActionButtonViewHolder,
    private val item: DashboardSearchAction,
) : (View) -> Unit {
    override fun invoke(it: View) {
        HomeFragment.openSearchResults(owner.fragment, item)
    }
}
