/*
 * Applies each filter state to the fragment. Loaded turns the selection input into rows: an
 * open-now checkbox and then, if there are facilities, a divider, a header and one checkbox per
 * facility. Completed pushes the filtered locations and the selection back to the shared locations
 * view model before closing. Idle just closes. Error shows a dialog whose close action goes back
 * to the view model.
 */
package app.locations.filter

import androidx.lifecycle.Observer
import app.locations.filter.LocationsFilterAdapter.Companion.ITEM_OPEN_NOW
import app.strings.LocationStrings
import app.ui.sections.CheckBoxFilter
import app.ui.sections.SectionDivider
import app.ui.sections.SectionHeader
import app.util.showDialogMessage

@OptIn(kotlin.ExperimentalStdlibApi::class)
internal class SelectionStateObserver(private val fragment: LocationsFilterFragment) : Observer<FilterViewState> {

    override fun onChanged(state: FilterViewState) {
        when (state) {
            FilterViewState.Idle -> fragment.dismiss()
            is FilterViewState.Completed -> {
                fragment.locationsViewModel.apply {
                    publishLocations(state.dataModel.filteredLocations)
                    // Storing the selection here means the next opening of the dialog starts from
                    // it, because the fragment feeds filterState into applyFilterInput.
                    filterState.value = state.dataModel.selectionInput
                }
                fragment.dismiss()

            }
            is FilterViewState.Loaded -> {
                fragment.listAdapter.apply {
                    val items =
                        buildList<Any> {
                            // A null selectionInput gives an empty list, which clears any rows
                            // shown before.
                            state.dataModel.selectionInput?.let { data ->
                                add(
                                    CheckBoxFilter(
                                        FilterCategory.OPEN_NOW.getKey(),
                                        ITEM_OPEN_NOW,
                                        stringsDataSource.getString(LocationStrings.FILTER_ITEM_OPEN_NOW.key),
                                        isChecked = data.hasOpenNowSelected,
                                        checkedTint = iconRes,
                                        uncheckedTint = selectedIconRes
                                    )
                                )

                                // Example: with two facilities the list has five rows, with
                                // open-now at 0, the divider at 1, the header at 2 and the
                                // facilities at 3 and 4.
                                if (data.facilities.isNotEmpty()) {
                                    add(SectionDivider)
                                    add(
                                        SectionHeader(
                                            FilterCategory.FACILITIES.getKey(),
                                            stringsDataSource.getString(LocationStrings.FILTER_CATEGORY_FACILITIES.key)
                                        )
                                    )
                                    addAll(data.facilities.map {
                                        CheckBoxFilter(
                                            FilterCategory.FACILITIES.getKey(),
                                            it.typeId,
                                            it.name,
                                            isChecked = it.isSelected,
                                            checkedTint = iconRes,
                                            uncheckedTint = selectedIconRes
                                        )
                                    })
                                }
                            }

                        }

                    submitList(items)

                    // Indices come from the built list, so they are known before the diff
                    // finishes. Headers and dividers take up indices but get no entry, which is
                    // why facility positions start at 3 in the example above.
                    items.forEachIndexed { index, item ->
                        (item as? CheckBoxFilter)?.itemId?.let { positionsById[it] = index }
                    }

                }
            }
            is FilterViewState.Error -> {
                // No dialog is shown when the fragment has no context.
                fragment.context?.run {
                    showDialogMessage(state.message) {
                        fragment.filterViewModel.onCloseClicked()
                    }
                }
            }
        }
    }
}
