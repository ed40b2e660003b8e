/*
 * Decides where the app goes after the splash screen. It reacts to app update outcomes, checks the
 * startup library information and branding for a disabled site or a failed call, and then
 * refreshes the user session to choose Main or Onboarding. Each outcome is written to
 * mutableViewState as a DialogResult, and a mediator turns every Success into a one-shot
 * navigation Event. An error becomes an Action dialog and is also kept in loginError, so invoke
 * can later open the website or retry. String lookups are delegated to the injected StringSource.
 */
package com.selsanex.ui.activities.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.library.model.Result
import app.strings.CommonStrings
import app.strings.ErrorStrings
import com.app.core.helpers.qahelpers.Environment
import b.b.k.c.session.UserSessionPreferences
import app.settings2.LoginRepository
import app.settings2.StringSource
import app.session.UserSessionManager
import app.data.net.ApiError
import app.support.DialogResult
import app.support.Event
import app.support.LibraryInfoProvider
import app.support.NameProvider
import app.ui.auth.AppUpdateState
import app.ui.auth.AppUpdateStateListener
import app.ui.auth.ErrorCode
import app.ui.loading.ActionCallback
import app.di.splash.LoginError
import app.di.splash.NavigationTarget
import app.util.getStringValueWithParams
import app.util.isSuccessful
import com.selsanex.crrl.R
import kotlinx.coroutines.launch

class SplashViewModel(
    private val globalSettingsProvider: LoginRepository,
    private val userSessionManager: UserSessionManager,
    private val appInformationProvider: NameProvider,
    private val libraryInformationProvider: LibraryInfoProvider,
    sharedPreferenceStorage: UserSessionPreferences,
    private val stringsDataSource: StringSource
) : ViewModel(), StringSource by stringsDataSource, AppUpdateStateListener, ActionCallback {

    /**
     * It starts as Cancelled, so no navigation is sent until a Success value arrives.
     */
    private val mutableViewState = MutableLiveData<DialogResult<NavigationTarget>>(DialogResult.Cancelled)
    /**
     * Mapping with the identity function exposes the same values as read-only LiveData for the
     * layout binding.
     */
    val viewState: LiveData<DialogResult<NavigationTarget>> = Transformations.map(mutableViewState) { it }

    // Mediator registers the mutable view state to send a navigation event once it receives a result
    private val mutableNavigation = MediatorLiveData<Event<NavigationTarget>>()
    val navigation: LiveData<Event<NavigationTarget>> = mutableNavigation

    /**
     * Holds the last error from refresh, which invoke reads to pick its action.
     */
    private val loginError = MutableLiveData<LoginError>()

    init {
        // Only Success values become navigation events. Dismissed and Action values only change
        // what the screen shows.
        mutableNavigation.addSource(mutableViewState) {
            if (it is DialogResult.Success) {
                mutableNavigation.value = Event(it.result)
            }
        }

        // A single-library build is pinned to production and its own library
        if ("riverbend" != "universal") {
            sharedPreferenceStorage.selectedEnvironment = Environment.PROD
            sharedPreferenceStorage.selectedLibraryIdentifier = "riverbendhub"
        }

        globalSettingsProvider.loadSettings()
    }

    /**
     * An error from the startup call takes priority, and branding is checked only when
     * getLibraryInfo returns null. When branding has isAppsEnabled set to false, the result is
     * AppDisabled with the branding name and link. With no error, a successful session refresh
     * gives Main and any other result gives Onboarding.
     */
    suspend fun loadAppNavigationContext(): Result<NavigationTarget, LoginError> {
        // A disabled site or a failed startup call ends in an error
        val error: LoginError? = libraryInformationProvider
            .getLibraryInfo()?.let { startUpCallError ->
                when (startUpCallError) {
                    is ApiError.SiteDisabled -> {
                        val branding = startUpCallError.metadata
                        LoginError.AppDisabled(branding?.fullName, branding?.homeLink)
                    }
                    is ApiError.GenericError -> {
                        LoginError.GenericError(startUpCallError.value!!)
                    }
                }
            } ?: libraryInformationProvider.getBranding()?.takeIf { !it.isAppsEnabled }?.let {
                LoginError.AppDisabled(it.fullName, it.homeLink)
            }

        if (error != null) {
            return Result.Error(error)
        }

        val authState = userSessionManager.refreshSession()

        return Result.Success(if (authState.isSuccessful) NavigationTarget.Main else NavigationTarget.Onboarding)
    }

    /**
     * Idle dismisses the dialog. Pending or Authenticated starts the startup load. A Failed state
     * shows the required-update dialog only for UPDATE_PREVENTED, and any other failure still goes
     * on to refresh. Any other state leaves the view state as it is.
     */
    override fun onResult(state: AppUpdateState) {
        if (state == AppUpdateState.Idle) {
            mutableViewState.value = DialogResult.Dismissed
        } else if (state == AppUpdateState.Pending || state == AppUpdateState.Authenticated) {
            refresh()
        } else if (state is AppUpdateState.Failed) {
            if (state.error == ErrorCode.UPDATE_PREVENTED) {
                val appUpdateErrorMessage = getStringValueWithParams(
                    ErrorStrings.APP_UPDATE_REQUIRED.key,
                    mapOf("appName" to appInformationProvider.getName())
                )

                // Only a message and an icon are passed here, with no title or button text.
                mutableViewState.value = DialogResult.Action(appUpdateErrorMessage, R.drawable.ic_error_alert)
            } else {
                refresh()
            }
        }
    }

    /**
     * When the stored error is AppDisabled with a link, this sends an External navigation event.
     * If that error has no link, nothing happens. For any other error, or when no error is stored,
     * the load is retried.
     */
    override operator fun invoke() {
        val error = loginError.value

        if (error is LoginError.AppDisabled) {
            error.websiteLink?.let {
                mutableNavigation.value = Event(NavigationTarget.External(it))
            }
        } else {
            refresh()
        }
    }

    fun refresh() {
        // Setting Dismissed first replaces any earlier dialog before the new load starts.
        mutableViewState.value = DialogResult.Dismissed
        viewModelScope.launch {
            when (val result = loadAppNavigationContext()) {
                is Result.Success -> mutableViewState.value = DialogResult.Success(result.value)
                is Result.Error -> {
                    val error = result.value
                    // The error is stored before the dialog is built, so a later invoke acts on
                    // this error.
                    loginError.value = error

                    val message: String
                    val title: String?

                    if (error is LoginError.AppDisabled) {
                        // A null library name is passed to the template as an empty string.
                        title = getStringValueWithParams(
                            ErrorStrings.APP_DISABLED_TITLE.key,
                            mapOf("libraryName" to (error.libraryName ?: ""))
                        )

                        message = getString(ErrorStrings.APP_DISABLED_MESSAGE.key)
                    } else {
                        title = null
                        // Any error that is not AppDisabled is handled as GenericError, whose
                        // value builds its text from this view model's strings.
                        message = (error as LoginError.GenericError).value.resolve(this@SplashViewModel)
                    }

                    val icon = if (error is LoginError.AppDisabled) {
                        R.drawable.ic_hand_wave
                    } else {
                        R.drawable.ic_error_alert
                    }

                    val actionString = if (error is LoginError.AppDisabled) {
                        getString(CommonStrings.VISIT_WEBSITE.key)
                    } else {
                        getString(ErrorStrings.REFRESH_BUTTON.key)
                    }

                    // AppDisabled gets a title, a hand-wave icon and a visit-website button. Other
                    // errors get no title, an error icon and a refresh button.
                    mutableViewState.value = DialogResult.Action(message, icon, title, actionString)
                }
            }
        }
    }
}
