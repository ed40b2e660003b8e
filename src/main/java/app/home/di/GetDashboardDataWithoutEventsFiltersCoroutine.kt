/*
 * Renews the dashboard items with a null argument and applies the result with false. On failure it
 * writes the current dashboardItems value back into dashboardItemsSource.
 */
package app.home.di

import app.library.model.Result
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel

/**
 * Retrieve the dashboard data
 */
suspend fun GetDashboardDataWithoutEventsFiltersCoroutine(viewModel: HomeViewModel) {
    val dashboard = viewModel.dashboardManager.renewItems(null)
    when (dashboard) {
        is Result.Success -> {
            val model = dashboard.value
            viewModel.applyDashboardData(model, false)
        }

        is Result.Error -> {
            viewModel.dashboardItemsSource.value = viewModel.dashboardItems.value
        }
    }
}
