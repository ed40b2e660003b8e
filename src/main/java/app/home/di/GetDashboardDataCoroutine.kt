/*
 * Loads the main dashboard, publishes its mapped model and builds the home sections from it. It
 * then launches the account-data step to append the user section. On failure it still launches
 * that step, but with an empty list and retry false, so that step shows the error dialog.
 */
package app.home.di

import androidx.lifecycle.viewModelScope
import app.library.model.DashboardSection
import app.library.model.Result
import app.strings.HomeSectionBuilder
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel
import kotlinx.coroutines.launch

/**
 * Retrieve the dashboard data
 */
suspend fun GetDashboardDataCoroutine(viewModel: HomeViewModel) {
    val dashboard = viewModel.dashboardManager.getDashboard()
    when (dashboard) {
        is Result.Success -> {
            val model = dashboard.value.mapToData()
            viewModel.dashboardDataSource.value = model
            // Events are shown only when request params exist and the branding enables events;
            // missing branding counts as disabled.
            val showEvents =
                viewModel.dashboardManager.getRequestParams() != null && viewModel.libraryInformationProvider.getBranding()?.isEventsEnabled ?: false
            val homeSections =
                HomeSectionBuilder(model, viewModel).buildHomeSections(showEvents)
            // The launch is not awaited, so the unread count and refresh flag are updated without
            // waiting for the account section.
            viewModel.viewModelScope.launch {
                GetAccountDataCoroutine(viewModel, homeSections, true)
            }
            viewModel.updateUnreadCount()
            viewModel.isRefreshingState.value = false
        }

        is Result.Error -> {
            val data: ArrayList<DashboardSection> =
                ArrayList<DashboardSection>()
            viewModel.viewModelScope.launch {
                GetAccountDataCoroutine(viewModel, data, false)
            }
        }
    }
}
