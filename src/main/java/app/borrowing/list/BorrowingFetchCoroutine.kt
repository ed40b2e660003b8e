/*
 * Loads dashboard summaries and publishes the outcome to the view model's view state. A successful
 * fetch becomes a list model. A null model or a failed fetch becomes an error state.
 */
package app.borrowing.list

import app.library.model.Result
import app.strings.ErrorStrings
import app.support.DialogResult
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel

class BorrowingFetchCoroutine(private val viewModel: BorrowingViewModel) {
    suspend operator fun invoke() {
        // Keeps an already shown success visible during a refresh; any other state is replaced
        // with Dismissed first.
        if (viewModel.mutableViewState.value !is DialogResult.Success)
            viewModel.mutableViewState.value = DialogResult.Dismissed
        when (val summaries = viewModel.dashboardManager.getSummaries()) {
            is Result.Success -> {
                val state = viewModel.listDataModelFactory.buildModel(summaries.value)?.let {
                    DialogResult.Success(it)
                } ?: viewModel.buildErrorState(viewModel.getString(ErrorStrings.SERVER_ERROR.key))
                viewModel.mutableViewState.value = state
            }
            is Result.Error ->
                viewModel.mutableViewState.value = viewModel.buildErrorState(summaries.value.resolve(viewModel))
        }
    }
}
