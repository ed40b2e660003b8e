/*
 * Turns checkbox events from the filter list into FilterItem callbacks by looking up the row's
 * section id in the adapter's category map and forwarding OPEN_NOW or FACILITIES rows to the
 * listener.
 */
package app.locations.filter

import app.core.ui.adapter.ItemListener
import app.ui.sections.CheckBoxFilter

internal class FilterSelectionObserver(
    private val listener: LocationsFilterAdapter.FilterListener?
) : ItemListener<CheckBoxFilter> {
    override fun onItemBound(model: CheckBoxFilter) {
        val filter = model as CheckBoxFilter
        listener ?: return
        // A null section id or a key outside the map gives null, and the event is dropped.
        when (filter.sectionId?.let { LocationsFilterAdapter.categoriesByKey[it] }) {
            FilterCategory.OPEN_NOW -> listener.onFilterSelected(LocationsFilterAdapter.FilterItem.OpenNow)
            FilterCategory.FACILITIES -> listener.onFilterSelected(LocationsFilterAdapter.FilterItem.Filter(filter.itemId))
            null -> {}
        }
    }
}
