package com.selsanex.ui.activities.registration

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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the registration state across configuration changes; analytics calls are delegated to the
 * injected tracker.
 */
@HiltViewModel
class RegistrationViewModel @Inject constructor(
    val webWhitelistEntryProvider: WhitelistSource,
    private val stringsDataSource: StringSource,
    private val userSessionManager: UserSessionManager,
    val localeProvider: LocaleProvider2,
    private val dismissActionDescriptionProvider: AnalyticsTracker
) : ViewModel(),
    AnalyticsTracker by dismissActionDescriptionProvider {

    /**
     * Public and mutable so the activity can post the missing-extras error before it observes.
     */
    val mutableResult = MutableLiveData<DialogMessage>()
    val result: LiveData<DialogMessage> = mutableResult

    private val mutableIsLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableIsLoading

    private val mutableNavigation = MutableLiveData<Event<Unit>>()
    val navigation: LiveData<Event<Unit>> = mutableNavigation

    val mutableUrl = MutableLiveData<String>()
    val url: LiveData<String> = mutableUrl

    /**
     * Credentials set from the launching intent, used after a successful registration to log in.
     */
    var username: String? = null
    var password: String? = null
    /**
     * Becomes true once registration reports success.
     */
    var submitted: Boolean = false

    val title: String? by lazy {
        stringsDataSource.getString(RegistrationStrings.TITLE.key)
    }

    /**
     * Builds a dialog message from the given error key; ErrorStrings.ERROR is the fallback key
     * when that one has no text.
     */
    fun errorResultFor(stringsKey: ErrorStrings) = LocalizableError(
        stringsKey = stringsKey.key,
        fallbackStringsKey = ErrorStrings.ERROR.key
    ).toDialogMessage(stringsDataSource)
}
