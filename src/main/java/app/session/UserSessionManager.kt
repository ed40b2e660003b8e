/*
 * Checks credentials locally, sends login to SessionRepository, and on success stores the
 * credential and the returned session profile. login and refreshSession both go through
 * attemptLogin, but only those two publish a state; attemptLogin alone changes storage without
 * touching the observable state. refreshSession replays the stored credential. On any non-success
 * result it falls back to logout. logout clears the credential store, the preferences and all
 * WebView cookies, then publishes LOGGED_OUT.
 */
package app.session

import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import app.data.net.AuthResult
import app.data.net.SessionRepository
import app.strings.ErrorStrings
import app.strings.LocalizableError
import b.b.k.c.session.Credential
import b.b.k.c.session.CredentialStore
import b.b.k.c.session.UserSessionPreferences
import app.util.toAuthState
import kotlin.coroutines.suspendCoroutine
import androidx.lifecycle.MutableLiveData

/**
 * Manages user login session & logout actions
 */
class UserSessionManager(
    private val sharedPreferenceStorage: UserSessionPreferences,
    private val tokenStore: CredentialStore,
    private val sessionRepository: SessionRepository,
    private val cookieManager: CookieManager
) {

    /**
     * Mutable backing for sessionState; it is written with value=, so every writer must run on the
     * main thread.
     */
    private val sessionStateFlow = MutableLiveData<SessionState>()
    val sessionState: LiveData<SessionState> = sessionStateFlow

    suspend fun attemptLogin(username: String?, password: String?): AuthResult {
        return when {
            // A null or empty field returns this error without calling the repository or touching
            // storage.
            username.isNullOrEmpty() || password.isNullOrEmpty() -> AuthResult.Error(
                LocalizableError(
                    ErrorStrings.UNAUTHORIZED_ERROR.key,
                    ErrorStrings.LOGIN_ERROR.key
                )
            )
            else -> {
                sessionRepository.login(username = username, password = password).also { result ->
                    if (result is AuthResult.Success) {
                        tokenStore.credential = Credential(username, password)
                        with(sharedPreferenceStorage) {
                            result.sessionData.apply {
                                currentUserId = currentUserID
                                // this@with is needed because the session data's same-named
                                // property would otherwise be assigned to itself.
                                this@with.currentUserRoles = currentUserRoles
                                accountId = preferredAccount.id
                                preferredLocationIdentifiers =
                                    preferredAccount.preferredLocations
                                accountBarcode = preferredAccount.barcode
                                accountExpirationDate = preferredAccount.expiryDate
                                this@with.userDisplayName = userDisplayName
                            }
                        }
                    }
                }
            }
        }
    }

    suspend fun login(username: String?, password: String?): AuthResult {
        return attemptLogin(username, password).also {
            sessionStateFlow.value = it.toAuthState()
        }
    }

    suspend fun logout() {
        tokenStore.logoutAction()
        sharedPreferenceStorage.clearAction()
        // Suspends until WebView reports that removal is done, so LOGGED_OUT is published only
        // after cookies are gone.
        suspendCoroutine<Unit> {
            cookieManager.removeAllCookies(CookieRemovalCallback<Any?>(it))
        }
        sessionStateFlow.value = SessionState.LOGGED_OUT
    }

    suspend fun refreshSession(): AuthResult {
        val username = tokenStore.credential?.username
        val password = tokenStore.credential?.password
        // With no stored credential both values are null, attemptLogin returns its error, and
        // logout follows.
        val result = attemptLogin(username, password)
        if (result is AuthResult.Success) {
            sessionStateFlow.value = result.toAuthState()
            return result
        }
        logout()
        return result
    }
}
