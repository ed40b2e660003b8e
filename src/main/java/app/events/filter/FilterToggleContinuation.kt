/*
 * Flips one filter and reloads the dashboard with the new selection, undoing the flip when the
 * reload fails.
 */
package app.events.filter

import app.library.model.DashboardDataModel
import app.library.model.EventFilterCategory
import app.library.model.EventsFilterPreferences
import app.library.model.Result
import app.strings.LocalizableError
import app.util.toDialogMessage
import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterViewModel

internal suspend fun EventsFilterViewModel.toggleFilterSelection(
    filterId: String,
    category: EventFilterCategory
) {
    val filters = selectedFilters
    // A missing selection or a rejected toggle stops here with an error state and no reload.
    if (filters == null || !filters.toggleFilter(filterId, category)) {
        viewStateMutable.value = FilterState.Error(EventsFilterViewModel.createErrorState(this))
        return
    }
    // Set before the suspending reload, so the observer calls updateAdapterItems(true) while the
    // request runs.
    viewStateMutable.value = FilterState.IdleState
    val filterItems = EventsFilterPreferences.from(filters)
    val bestResult: Result<DashboardDataModel, LocalizableError> = dashboardManager.renewItems(filterItems)
    when (bestResult) {
        is Result.Success -> setSourceData(bestResult.value)
        is Result.Error -> {
            // reset toggle
            filters.toggleFilter(filterId, category)
            // The second toggleFilter call undoes the first, so the selection matches the
            // dashboard data still shown.
            viewStateMutable.value = FilterState.Error(toDialogMessage(bestResult.value, this))
        }
    }
}
