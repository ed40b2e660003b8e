package app.search

import androidx.lifecycle.Observer
import app.di.ViewIds
import app.library.model.SearchResults
import app.ui.focusViewDelayed
import app.ui.toVisibility
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment
import com.google.android.flexbox.FlexboxLayout

class SearchResultsObserver(private val searchFragment: SearchFragment) : Observer<SearchResults>{
    /**
     * Null updates are ignored; a null bib list is shown as an empty result.
     */
    override fun onChanged(results: SearchResults?) {
        results?.let {
            val newData = results.bibs ?: emptyList()
            searchFragment.searchAdapter.also {
                it.bibs = newData
                // The whole list is replaced, so the full adapter is refreshed.
                it.notifyDataSetChanged()
            }

            /* Faz a search result bar visivel se resultados foram encontrados */
            searchFragment.requireView()
                .findViewById<FlexboxLayout>(ViewIds.searchResultBar).visibility =
                    newData.isNotEmpty().toVisibility()

            /* Envia evento de complete se uma busca foi submetida */
            if (searchFragment.shouldReload) {
                // Completion is reported only for submitted searches, flagged by shouldReload.
                searchFragment.onComplete()
            }

            //Após atualizar os resultados, focar na contagem
            searchFragment.binding.searchFragment.emptyText.focusViewDelayed()
        }
    }
}
