package app.search

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import app.di.ViewIds
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment

/**
 * Atualiza o texto do SearchView quando a query muda no ViewModel, sem submetê-la
 */
class SearchQueryObserver(private val searchFragment: SearchFragment) : Observer<String?> {

    /**
     * Passing false only replaces the text, so the query is not submitted again; null is ignored.
     */
    override fun onChanged(s: String?) {
        s?.let {
            searchFragment.requireView().findViewById<SearchView>(ViewIds.searchView).setQuery(s, false)
        }
    }


}
