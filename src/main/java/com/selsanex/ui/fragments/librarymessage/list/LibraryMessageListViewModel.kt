/*
 * Loads the library's system messages and exposes them as two streams. data carries the dialog
 * state: loading, success with messages, or an action with text, icon and retry label. messageList
 * follows only successful loads. load sets the loading state, calls getSystemMessageList in
 * viewModelScope and maps the result; it runs once from init and again from invoke. StringSource
 * and AnalyticsTracker are implemented by delegating to the constructor arguments, so getString
 * and getEmptyText resolve through stringSource.
 */
package com.selsanex.ui.fragments.librarymessage.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.net.LibraryQueryApi
import app.library.model.Result
import app.settings2.StringSource
import app.strings.ErrorStrings
import app.strings.LocaleProvider2
import app.strings.MessageStrings
import app.support.DialogResult
import app.support.LibraryInfoProvider
import app.timeago.TimeAgoFormatter
import app.ui.loading.ActionCallback
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.crrl.R
import dismissal.AnalyticsTracker
import java.util.Locale
import kotlinx.coroutines.launch

class LibraryMessageListViewModel(
    localeProvider: LocaleProvider2,
    @JvmField val stringSource: StringSource,
    private val libraryManager: LibraryQueryApi,
    private val libraryInformationProvider: LibraryInfoProvider,
    private val dismissActionDescriptionProvider: AnalyticsTracker
) : ViewModel(), ActionCallback, StringSource by stringSource, AnalyticsTracker by dismissActionDescriptionProvider {

    /**
     * Starts Idle; load replaces it with Dismissed before any request runs.
     */
    private val mutableData = MutableLiveData<DialogResult<ArrayList<SystemMessageData>>>(DialogResult.Idle)

    /**
     * Read by the layout binding as a field.
     */
    @JvmField
    val data: LiveData<DialogResult<ArrayList<SystemMessageData>>> = mutableData

    /**
     * A MediatorLiveData so it can follow mutableData and pass on only what it chooses.
     */
    private val mutableMessageList = MediatorLiveData<ArrayList<SystemMessageData>>()
    val messageList: LiveData<ArrayList<SystemMessageData>> = mutableMessageList

    /**
     * The locale is chosen once at construction and falls back to the device default when the
     * provider returns null; a later locale change does not reach this formatter.
     */
    private val messageFormatter = TimeAgoFormatter(this, localeProvider.getLocale() ?: Locale.getDefault())

    /**
     * Announced while the messages load.
     */
    val announcement: String
        get() = getEmptyText()

    init {
        // Only a successful load publishes a list; errors and the empty state keep the last one.
        mutableMessageList.addSource(mutableData) {
            if (it is DialogResult.Success) {
                mutableMessageList.value = it.result
            }
        }
        load()
    }

    /**
     * The retry action of the error state reloads the messages.
     */
    override fun invoke() {
        load()
    }

    fun formatTimestamp(message: SystemMessageData): String? = messageFormatter.format(message)

    private fun load() {
        // Set synchronously before the launch, so observers see the loading state even if the
        // request returns at once.
        mutableData.value = DialogResult.Dismissed
        // viewModelScope cancels the request when the view model is cleared, so no state is posted
        // afterward.
        viewModelScope.launch {
            when (val result = libraryManager.getSystemMessageList()) {
                is Result.Success -> {
                    val messages = result.value.mapToData()
                    // An empty list becomes a message with no icon; since that is not a Success,
                    // messageList keeps its previous value.
                    mutableData.value = if (messages.isNotEmpty()) {
                        DialogResult.Success(messages)
                    } else {
                        DialogResult.Action(getString(MessageStrings.NO_LIBRARY_MESSAGE.key), null)
                    }
                }
                is Result.Error -> {
                    // The error resolves its own text through this view model as the StringSource,
                    // and the refresh string labels the retry.
                    mutableData.value = DialogResult.Action(
                        result.value.resolve(this@LibraryMessageListViewModel),
                        R.drawable.ic_error_alert,
                        negativeText = getString(ErrorStrings.REFRESH_BUTTON.key)
                    )
                }
            }
        }
    }
}
