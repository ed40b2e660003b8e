/*
 * Loads the account summaries into accountStatsSource, or sets it to null on failure. In both
 * cases it then launches the dashboard load, which in turn launches the account-data load.
 */
package app.home.di

import androidx.lifecycle.viewModelScope
import app.library.model.Result
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel
import kotlinx.coroutines.launch

/**
 * Retrieve the account Stats
 */
suspend fun GetStatsCoroutine(viewModel: HomeViewModel) {
    val stats = viewModel.dashboardManager.getSummaries()
    when (stats) {
        is Result.Success -> {
            viewModel.accountStatsSource.value = stats.value.mapToData()
            // The launch is not awaited, so this function returns before the dashboard load
            // finishes.
            viewModel.viewModelScope.launch {
                GetDashboardDataCoroutine(viewModel)
            }
        }

        is Result.Error -> {
            viewModel.accountStatsSource.value = null
            viewModel.viewModelScope.launch {
                GetDashboardDataCoroutine(viewModel)
            }
        }
    }
}
