package com.selsanex.ui.activities.login

import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.session.UserSessionManager
import app.core.data.model.Branding
import app.strings.LoginStrings
import dismissal.AnalyticsTracker
import dismissal.NavigationIcon
import app.settings2.StringSource
import app.settings2.UserSession
import app.support.Event
import app.support.LibraryInfoProvider
import app.ui.common.DialogMessage
import app.login.di.NavigationEvent
import app.core.util.getPasswordValue
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    val stringsDataSource: StringSource,
    val userSessionManager: UserSessionManager,
    val passwordTypeProvider: UserSession,
    val dismissActionDescriptionProvider: AnalyticsTracker,
    val libraryInformationProvider: LibraryInfoProvider
) : ViewModel(), AnalyticsTracker {

    val branding: Branding? by lazy {
        libraryInformationProvider.getBranding()?.branding
    }

    /**
     * Ordinal 0 gives free text without suggestions, ordinal 1 a numeric password field; any
     * further ordinal throws on first read.
     */
    val inputType: Int by lazy {
        when (passwordTypeProvider.getPasswordType().ordinal) {
            0 ->
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            1 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The same LOGIN key feeds both the title and the button text.
     */
    val loginText by lazy { resolveLabel(LoginStrings.LOGIN) }

    val usernameLabel by lazy { resolveLabel(LoginStrings.FORM_INPUT_LABEL_USERNAME) }

    /**
     * The password label and the forgot-password text vary with the password type, so they go
     * through getPasswordValue rather than a plain lookup.
     */
    val passwordLabel: String by lazy {
        getPasswordValue(
            stringsDataSource,
            LoginStrings.FORM_INPUT_LABEL_PASSWORD.key,
            passwordTypeProvider.getPasswordType()
        )
    }
    /**
     * Starts false so the login button is not shown loading before any request.
     */
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    val loginButtonText by lazy { resolveLabel(LoginStrings.LOGIN) }

    val syreNoText by lazy { resolveLabel(LoginStrings.NO_LIBRARY_CARD) }

    val forgotPasswordText by lazy {
        getPasswordValue(
            stringsDataSource,
            LoginStrings.FORGOT_PASSWORD.key,
            passwordTypeProvider.getPasswordType()
        )
    }

    /**
     * Only private mutable fields are written; the public ones hand observers a read-only view.
     */
    private val mutableMessage = MutableLiveData<DialogMessage>()
    var message: LiveData<DialogMessage> = mutableMessage
    private val mutableEvents = MutableLiveData<Event<NavigationEvent>>()
    var events: LiveData<Event<NavigationEvent>> = mutableEvents

    override fun getDismissActionDescription(dismissAction: NavigationIcon): String =
        dismissActionDescriptionProvider.getDismissActionDescription(dismissAction)

    private fun resolveLabel(key: LoginStrings): String =
        stringsDataSource.getString(key.key)
}
