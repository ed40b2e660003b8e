package app.search

import androidx.lifecycle.Observer
import app.di.ViewIds
import app.strings.SearchStrings
import app.ui.setupFilterButton
import app.util.parseColorOrNull
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment
import com.google.android.material.button.MaterialButton

/**
 *  Atualiza o filter Button com a contagem de filtros, o rótulo, a cor da marca
 *  e a ação que abre os filtros.
 */
class FilterCountObserver(val searchFragment: SearchFragment) : Observer<Int> {
    /**
     * Reconfigures the button on each count change; an unset or unparsable brand color gives a
     * null buttonColor.
     */
    override fun onChanged(filterCount: Int) {
        searchFragment.requireView().findViewById<MaterialButton>(ViewIds.filterButton)
            .setupFilterButton(filterCount,
                displayLabelKey = SearchStrings.SEARCH_FILTER_BUTTON_LABEL.key,
                stringsDataSource = searchFragment.viewModel,
                tintColor = searchFragment.viewModel.branding?.primaryBrandColor
                    ?.parseColorOrNull(),
                clickCallback = ShowFiltersAction(this)
            )
    }
}
