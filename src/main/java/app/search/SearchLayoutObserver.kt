/*
 * Observes search state and switches the search screen between input mode and results mode by
 * changing view visibility.
 */
package app.search

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import app.di.ViewIds
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment

class SearchLayoutObserver(private val searchFragment: SearchFragment) : Observer<SearchState> {
    /**
     * A null state matches neither branch and leaves every view as it was.
     */
    override fun onChanged(state: SearchState?) {
        /**
         * Alterna a visibilidade do input layout (search view x button) e do título da toolbar
         */
        if (state is SearchState.Input) {
            // Input state shows the input area and hides the toolbar title. isActive then picks
            // either the search view or the inactive layout, so exactly one of the two is visible.
            searchFragment.requireView().findViewById<View>(ViewIds.inputSearchLayout).visibility =
                View.VISIBLE
            searchFragment.requireView().findViewById<TextView>(ViewIds.toolbarTitle).visibility =
                View.GONE

            val isActive = state.isActive
            searchFragment.requireView().findViewById<SearchView>(ViewIds.searchView).let {
                it.visibility = if (isActive) View.VISIBLE else View.GONE
                // Setting isIconified to false expands the SearchView into its edit field when it
                // becomes active.
                if (isActive) it.isIconified = false
            }
            searchFragment.requireView().findViewById<RelativeLayout>(ViewIds.inactiveSearchLayout)
                .visibility = if (!isActive) View.VISIBLE else View.GONE

        } else if (state is SearchState.ResultsState) {
            // Results state hides the whole input area and shows the title. The inner search view
            // and inactive layout keep whatever visibility they had before.
            searchFragment.requireView()
                .findViewById<View>(ViewIds.inputSearchLayout).visibility = View.GONE
            searchFragment.requireView()
                .findViewById<TextView>(ViewIds.toolbarTitle).visibility = View.VISIBLE
        }
    }

}
