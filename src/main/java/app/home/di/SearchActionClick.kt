/*
 * Click handler that passes a dashboard item's searchAction, together with the subsection's
 * fragment, to HomeFragment.openSearchResults.
 */
package app.home.di

import android.view.View
import app.library.model.DashboardData
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class SearchActionClick(
    private val owner: HomeFragment.SubSectionViewHolder,
    private val searchAction: DashboardData,
    title: String?,
) : (View) -> Unit {
    override fun invoke(it: View) {
        HomeFragment.openSearchResults(owner.fragment, searchAction.searchAction)
    }
}
