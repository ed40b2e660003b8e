/*
 * Holds the registration screen's state. Each LiveData is a mutable field written by the activity
 * and its helpers, paired with a read-only view for the layout and observers. It also keeps the
 * credentials, a submitted flag, a lazily read title and a builder for error dialog messages.
 * AnalyticsTracker calls are delegated to dismissActionDescriptionProvider.
 */
package com.selsanex.ui.activities.registration

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dismissal.AnalyticsTracker
import app.ui.common.DialogMessage
import app.session.UserSessionManager
import app.settings2.StringSource
import app.settings2.WhitelistSource
import app.strings.ErrorStrings
import app.strings.LocaleProvider2
import app.strings.LocalizableError
import app.strings.RegistrationStrings
import app.support.Event
import app.util.toDialogMessage

class RegistrationViewModel @ViewModelInject constructor(
    val webWhitelistEntryProvider: WhitelistSource,
    internal val stringsDataSource: StringSource,
    internal val userSessionManager: UserSessionManager,
    val localeProvider: LocaleProvider2,
    private val dismissActionDescriptionProvider: AnalyticsTracker
) : ViewModel(),
    AnalyticsTracker by dismissActionDescriptionProvider {

    val mutableResult = MutableLiveData<DialogMessage>()
    val result: LiveData<DialogMessage> = mutableResult

    /**
     * Starts false, so nothing shows as loading before the first page callback arrives.
     */
    internal val mutableIsLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableIsLoading

    /**
     * Each navigation is wrapped in an Event and observed through Event.EventObserver.
     */
    internal val mutableNavigation = MutableLiveData<Event<Unit>>()
    val navigation: LiveData<Event<Unit>> = mutableNavigation

    /**
     * Set by the activity to the registration URL with the locale parameter added.
     */
    val mutableUrl = MutableLiveData<String>()
    val url: LiveData<String> = mutableUrl

    /**
     * Both stay null until the activity copies them from the extras. While either is null, a
     * SUCCESS result starts no login.
     */
    var username: String? = null
    var password: String? = null
    /**
     * Set true by the activity when registration reports SUCCESS.
     */
    var submitted: Boolean = false

    /**
     * Looked up once, on first read.
     */
    val title: String? by lazy {
        stringsDataSource.getString(RegistrationStrings.TITLE.key)
    }

    /**
     * Builds a dialog message from the given error key; ErrorStrings.ERROR gives its title.
     */
    fun errorResultFor(stringsKey: ErrorStrings) = LocalizableError(
        descriptionKey = stringsKey.key,
        titleKey = ErrorStrings.ERROR.key
    ).toDialogMessage(stringsDataSource)

    /**
     * The web page reports true when a load starts and false when it finishes.
     */
    fun onPageLoadStateChanged(isLoading: Boolean) {
        // Assigning value is only allowed on the main thread, so callers must report from there.
        mutableIsLoading.value = isLoading
    }
}
