package app.search

import app.search.filter.SearchFilterFragment

/**
 * Abre o diálogo de filtros da busca
 */
class ShowFiltersAction(private val filterCountObserver: FilterCountObserver) : () -> Unit {
    /**
     * Opens a fresh filter dialog on the fragment's manager each time.
     */
    override fun invoke() {
        val fragment = filterCountObserver.searchFragment
        SearchFilterFragment().show(fragment.childFragmentManager, null)
    }
}
