/*
 * Handles SearchView submission. It marks the fragment for reload, then pushes the query and an
 * inactive input state into the view model before running the search.
 */
package app.search

import androidx.appcompat.widget.SearchView
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel.Companion.applySearch

class SearchTextListener(private val searchFragment: SearchFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        // SearchResultsObserver checks this flag to call onComplete when the next results arrive.
        searchFragment.shouldReload = true

        searchFragment.viewModel.also { model ->
            val text = query ?: ""
            model.searchQueryData.value = text
            model.loadingStateData.value = SearchState.Input(false)
            model.applySearch(text)
        }
        // Returning true reports the submit as handled. Text changes are ignored but are also
        // reported as handled.
        return true
    }
    override fun onQueryTextChange(newText: String?): Boolean  = true
}
