/*
 * Holds the state of the password recovery screen: a loading flag, an error dialog message and
 * result events, each kept as a mutable LiveData behind a read-only LiveData field. Display texts
 * are resolved lazily on first read. The recovery texts are looked up by key together with the
 * session's password type, while the continue label uses its common key alone. Label lookups for
 * navigation icons are handed to the injected tracker.
 */
package com.selsanex.ui.activities.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.net.SessionRepository
import app.library.model.Branding
import app.strings.CommonStrings
import app.strings.PasswordRecoveryKey
import dismissal.AnalyticsTracker
import dismissal.NavigationIcon
import app.settings2.StringSource
import app.settings2.UserSession
import app.support.Event
import app.support.LibraryInfoProvider
import app.ui.common.DialogMessage
import app.forgotpassword.di.ForgotPasswordResult
import app.util.getStringValue
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
        val stringsDataSource: StringSource,
        val loginManager: SessionRepository,
        val passwordTypeProvider: UserSession,
    val dismissActionDescriptionProvider: AnalyticsTracker,
    val libraryInformationProvider: LibraryInfoProvider
) : ViewModel(), AnalyticsTracker {

    /**
     * Read once, on first access; it is null when the provider returns no branding or no branding
     * inside it.
     */
    val branding: Branding? by lazy {
        libraryInformationProvider.getBranding()?.branding
    }
    /**
     * Starts as false, so observers see "not loading" before any request is made.
     */
    internal val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    internal val mutableError = MutableLiveData<DialogMessage>()
    var error: LiveData<DialogMessage> = mutableError

    internal val mutableEvents = MutableLiveData<Event<ForgotPasswordResult>>()
    var events: LiveData<Event<ForgotPasswordResult>> = mutableEvents

    val title by lazy { resolveString(PasswordRecoveryKey.TITLE) }
    val instructions by lazy { resolveString(PasswordRecoveryKey.INSTRUCTIONS) }
    val barcodeLabel by lazy { resolveString(PasswordRecoveryKey.FORM_INPUT_LABEL_BARCODE) }
    val continueButtonText by lazy { stringsDataSource.getString(CommonStrings.CONTINUE.key) }

    /**
     * Delegates to the injected tracker, so this view model can be passed wherever an
     * AnalyticsTracker is expected.
     */
    override fun labelFor(dismissAction: NavigationIcon): String =
        dismissActionDescriptionProvider.labelFor(dismissAction)

    /**
     * getStringValue receives the password type along with the key, unlike the plain getString
     * used for the continue label.
     */
    private fun resolveString(key: PasswordRecoveryKey): String =
        stringsDataSource.getStringValue(key.key, passwordTypeProvider.passwordType)
}
