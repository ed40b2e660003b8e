/*
 * Holds the borrowing screen's state. A single mutable result drives the view state, and a
 * mediator republishes only successful results as the list state. Strings come from the delegated
 * string source. invoke launches a fetch in the view model's scope, and buildErrorState produces
 * an error action whose negative button carries a refresh label.
 */
package com.selsanex.ui.fragments.mainfragments.borrowing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.loading.ActionCallback
import app.borrowing.list.BorrowingFetchCoroutine
import app.borrowing.list.BorrowingListDataModel
import app.borrowing.list.BorrowingModelMapper
import app.data.net.AccountApi
import app.settings2.StringSource
import app.strings.BorrowingStrings
import app.strings.ErrorStrings
import app.support.DialogResult
import com.selsanex.crrl.R
import kotlinx.coroutines.launch

class BorrowingViewModel(
    val listDataModelFactory: BorrowingModelMapper,
    val dashboardManager: AccountApi,
    private val stringsDataSource: StringSource,
): ViewModel(), ActionCallback, StringSource by stringsDataSource {

    /**
     * Looked up once on first access and then cached, so later reads return the same string.
     */
    val title by lazy {
        getString(BorrowingStrings.BORROWING_TITLE.key)
    }

    /**
     * Starts as Cancelled, which is not Success, so the list state stays empty until a fetch
     * succeeds.
     */
    val mutableViewState: MutableLiveData<DialogResult<BorrowingListDataModel>> =
        MutableLiveData(DialogResult.Cancelled)
    val viewState: LiveData<DialogResult<BorrowingListDataModel>> =
        Transformations.map(mutableViewState) { it }

    /**
     * Announced while the borrowing summary loads.
     */
    val announcement: String
        get() = getEmptyText()

    private val mutableListState: MediatorLiveData<BorrowingListDataModel> = MediatorLiveData()
    val listState: LiveData<BorrowingListDataModel> = mutableListState

    init {
        // Publish the list whenever a successful result arrives
        mutableListState.addSource(mutableViewState) {
            // Non-success results, such as errors, leave the last published list in place.
            if (it is DialogResult.Success) {
                mutableListState.value = it.result
            }
        }
    }
    override operator fun invoke() {
        // Each call launches a separate fetch coroutine, the same fetch the fragment starts in
        // onViewCreated.
        viewModelScope.launch { BorrowingFetchCoroutine(this@BorrowingViewModel).invoke() }
    }

    /**
     * The error state's button reads as refresh and leads back to invoke for a retry.
     */
    fun buildErrorState(message: String): DialogResult.Action {
        return DialogResult.Action(
            message,
            R.drawable.ic_error_alert,
            negativeText = getString(ErrorStrings.REFRESH_BUTTON.key),
        )
    }
}
