/*
 * Reacts to each FilterState on the filter fragment by refreshing adapter items, showing an error
 * dialog, or applying dashboard data and then closing.
 */
package app.events.filter

import androidx.lifecycle.Observer
import app.util.closeFragment
import app.util.showDialog
import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment

internal class FilterStateObserver(
    private val fragment: EventsFilterFragment
) : Observer<FilterState> {
    override fun onChanged(state: FilterState) {

        when (state) {
            FilterState.IdleState -> with(fragment) {
                updateAdapterItems(true)
            }
            FilterState.LoadingState -> with(fragment) {
                updateAdapterItems(false)
            }
            is FilterState.Error -> with(fragment) {
                componentContext?.let {
                    // No dialog appears if componentContext or the message is null; the dialog's
                    // callback sets the state to Loading.
                    it.showDialog(state.message ?: return@let) {
                        viewModel.viewStateMutable.value = FilterState.LoadingState
                    }
                }
            }
            is FilterState.Completed -> {
                state.dashboardDataModel?.let {
                    with(fragment.homeViewModel) {
                        // Null branding or a null isEventsEnabled counts as enabled; only an
                        // explicit false turns events off.
                        applyDashboardData(it, libraryInformationProvider.getBranding()?.isEventsEnabled != false)
                    }
                }
                closeFragment(fragment)
            }
        }
    }
}
