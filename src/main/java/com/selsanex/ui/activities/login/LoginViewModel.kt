/*
 * Holds the login screen's state and turns its clicks into work or navigation events. Texts are
 * resolved lazily from the string source, some by plain key and some together with the current
 * password type. The password field's input type is also chosen from that password type. A login
 * click raises the loading flag and runs login in the view model scope, while the other clicks
 * post navigation events that the activity observes. Loading, messages and events are each kept as
 * a mutable LiveData behind a read-only field.
 */
package com.selsanex.ui.activities.login

import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.UserSessionManager
import app.library.model.Branding
import app.strings.LoginStrings
import dismissal.AnalyticsTracker
import dismissal.NavigationIcon
import app.settings2.StringSource
import app.settings2.UserSession
import app.support.Event
import app.support.LibraryInfoProvider
import app.ui.common.DialogMessage
import app.login.di.NavigationEvent
import app.login.di.login
import app.util.getStringValue
import kotlinx.coroutines.launch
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
     * Branches on the enum's ordinal: 0 gives a text keyboard with suggestions off, and 1 gives
     * TYPE_CLASS_NUMBER or TYPE_NUMBER_VARIATION_PASSWORD. Any other ordinal throws
     * NoWhenBranchMatchedException on first read.
     */
    val inputType: Int by lazy {
        when (passwordTypeProvider.passwordType.ordinal) {
            0 ->
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            1 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            else -> throw NoWhenBranchMatchedException()
        }
    }

    val loginText by lazy { resolveLabel(LoginStrings.LOGIN) }

    val usernameLabel by lazy { resolveLabel(LoginStrings.FORM_INPUT_LABEL_USERNAME) }

    /**
     * Resolved with the password type, like forgotPasswordText, unlike the labels that go through
     * resolveLabel.
     */
    val passwordLabel: String by lazy {
        stringsDataSource.getStringValue(
            LoginStrings.FORM_INPUT_LABEL_PASSWORD.key,
            passwordTypeProvider.passwordType
        )
    }
    internal val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Resolves the same LOGIN key as loginText, so both show the same text.
     */
    val loginButtonText by lazy { resolveLabel(LoginStrings.LOGIN) }

    val syreNoText by lazy { resolveLabel(LoginStrings.NO_LIBRARY_CARD) }

    val forgotPasswordText by lazy {
        stringsDataSource.getStringValue(
            LoginStrings.FORGOT_PASSWORD.key,
            passwordTypeProvider.passwordType
        )
    }

    /**
     * Only the internal mutable fields are written; the public ones hand observers a read-only view.
     */
    internal val mutableMessage = MutableLiveData<DialogMessage>()
    var message: LiveData<DialogMessage> = mutableMessage
    internal val mutableEvents = MutableLiveData<Event<NavigationEvent>>()
    var events: LiveData<Event<NavigationEvent>> = mutableEvents

    override fun labelFor(dismissAction: NavigationIcon): String =
        dismissActionDescriptionProvider.labelFor(dismissAction)

    /**
     * Loading is set before the coroutine is launched, so the spinner shows even if the request
     * returns at once; the request runs in the view model's scope.
     */
    fun onLoginButtonClick(username: String, password: String) {
        mutableLoading.value = true
        viewModelScope.launch {
            // Nothing in this method clears the loading flag once the call ends.
            login(username, password)
        }
    }

    fun onForgotPasswordButtonClick() {
        // Each click wraps its target in a new Event, which the activity reads through its
        // EventObserver.
        mutableEvents.value = Event(NavigationEvent.ForgotPassword)
    }

    fun onDoNotHaveALibraryCardButtonClick() {
        mutableEvents.value = Event(NavigationEvent.NoLibraryCard)
    }

    fun clickBackground() {
        mutableEvents.value = Event(NavigationEvent.BackgroundClick)
    }

    /**
     * Plain key lookup; the password type is not passed.
     */
    private fun resolveLabel(key: LoginStrings): String =
        stringsDataSource.getString(key.key)
}
