/*
 * Redraws the locations filter button whenever the observed filter count changes. It passes the
 * count, an accessibility label looked up by key, an optional brand tint and a click action that
 * opens the filter dialog.
 */
package app.locations.di

import androidx.lifecycle.Observer
import app.di.ViewIds
import app.strings.LocationStrings
import app.ui.setupFilterButton
import app.util.parseColorOrNull
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment
import com.google.android.material.button.MaterialButton

/**
 * Observer that updates the filter button with count.
 */
class FilterCountObserver(
    private val fragment: LocationsFragment
) : Observer<Int> {
    override fun onChanged(count: Int) {
        // requireView throws if the fragment has no view, so this must only be observed while the
        // view exists.
        val filterButton = fragment.requireView().findViewById<MaterialButton>(ViewIds.filterButton)
        filterButton.setupFilterButton(
            filterCount = count,
            accessibilityLabelKey = LocationStrings.FILTER_BUTTON_ACCESSIBILITY_LABEL.key,
            stringsDataSource = fragment.viewModel,
            tintColor = fragment.viewModel.branding?.primaryBrandColor?.parseColorOrNull(),
            clickCallback = ShowFilterDialogAction(fragment)
        )
    }
}
