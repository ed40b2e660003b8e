/*
 * Loads the user dashboard section through the view model's dashboard manager and adds it to a
 * list of sections, which the view model then publishes. The retry flag only matters on failure:
 * it chooses between showing an error dialog and publishing the list as it already is.
 */
package app.home.di

import app.library.model.DashboardSection
import app.library.model.Result
import app.strings.ErrorStrings
import app.support.DialogResult
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel

/**
 * Retrieve the account data and add it to the list.
 */
suspend fun GetAccountDataCoroutine(
    viewModel: HomeViewModel,
    dataList: ArrayList<DashboardSection>,
    retry: Boolean,
) {
    when (val result = viewModel.dashboardManager.getUserDashboard()) {
        is Result.Success -> {
            val forLaterShelfDataModel = result.value
            // add appends, so the account section comes after any sections the caller already put
            // in dataList.
            dataList.add(forLaterShelfDataModel.mapToData())
            viewModel.populateDashboardItems(dataList)
        }

        is Result.Error -> {
            if (!retry) {
                viewModel.viewStateSource.setValue(
                    DialogResult.Action(
                        title = result.value.resolve(viewModel),
                        iconRes = R.drawable.ic_error_alert,
                        negativeText = viewModel.localize(ErrorStrings.REFRESH_BUTTON.key)
                    )
                )
                // Only this path stops the refresh indicator; the retry path leaves it unchanged.
                viewModel.isRefreshingState.value = false
            } else {
                viewModel.populateDashboardItems(
                    dataList
                )
            }
        }
    }
}
