/*
 * Signs a user in with an id and pin through the library service and turns the returned session
 * payload into an auth outcome: a registration redirect, a session tied to the account for the
 * library saved in preferences, or a localized error. It also requests password resets. Each
 * method builds its own error mapper, with messages that depend on the session's password type,
 * and passes it with the service call to the inherited API helper, which returns either the
 * payload or a mapped error.
 */
package account.login

import android.net.Uri
import app.strings.ErrorStrings
import app.strings.LocalizableError
import app.settings2.UserSession
import b.b.k.c.session.UserSessionPreferences
import app.library.model.Result
import app.library.model.SessionData
import app.library.model.SessionDataModel
import app.request.BarcodeRequest
import app.request.LoginRequest
import app.data.net.ApiResponseHelper
import app.data.net.ApiResult
import app.data.net.AuthResult
import app.data.net.ErrorMapper
import app.data.net.LibraryService
import app.data.net.SessionRepository
import app.util.formatBy
import app.util.isSSO
import app.util.queryParameters
import retrofit2.Retrofit
import java.net.HttpURLConnection

class LoginManager(
    client: Retrofit,
    private val loginService: LibraryService,
    private val sharedPreferenceStorage: UserSessionPreferences,
    private val session: UserSession
) : ApiResponseHelper(client), SessionRepository {

    override suspend fun login(id: String, pin: String): AuthResult {
        // An HTTP 401 shows a credentials hint worded for the session's password type, and other
        // failures fall back to the generic login error key.
        val passwordHint = ErrorStrings.INVALID_LOGIN_CREDENTIALS.key.formatBy(session.passwordType)
        val errorMapper = ErrorMapper(
            mapOf(HttpURLConnection.HTTP_UNAUTHORIZED to passwordHint),
            defaultDescriptionKey = ErrorStrings.LOGIN_ERROR.key
        )

        val result: Result<SessionDataModel, LocalizableError> =
            safeApiCallSimple(
                call = {
                    loginService.createSession(
                        loginRequest = LoginRequest(id, pin)
                    )
                },
                mapper = errorMapper
            )

        return when (result) {
            is Result.Success -> {
                val sessionData = result.value
                // Only SSO redirects that lead to registration are followed
                sessionData.forceRedirectURL?.let { redirectUrl ->
                    val uri = Uri.parse(redirectUrl)
                    // Only the exact value "true" counts, so a missing parameter or "TRUE" means
                    // no registration.
                    val isRegistration = uri.queryParameters()["registration"] == "true"
                    val isRegRedirect = uri.isSSO && isRegistration
                    if (isRegRedirect) {
                        // Returning here ends login before any account checks. A redirect that is
                        // not SSO or not for registration is ignored, and login goes on.
                        return AuthResult.RegistrationRequired(registrationUrl = redirectUrl)
                    }
                }

                // With no saved gateway data, libId is null and the check below always fails, so
                // login ends in an error.
                val libId = sharedPreferenceStorage.libraryGatewayData?.libraryID
                val currentUserId = sessionData.auth?.currentUserID
                val entities = sessionData.entities
                // Each account id in the user entry is used as an index into the entity accounts.
                // For example, ids [3, 7] where account 7 has the saved libId select account 7,
                // and the first match wins.
                val linkedUser = currentUserId?.let { entities?.users?.get(it) }
                val name = linkedUser?.name
                // The user's account that belongs to the selected library
                val account = linkedUser?.accounts
                    ?.mapNotNull { entities?.accounts?.get(it.toInt()) }
                    ?.firstOrNull { it.libId == libId }

                // All four values are required. If any is missing, the otherwise successful
                // response is mapped through the same mapper as an empty response.
                if (libId != null && currentUserId != null && account != null && name != null) {
                    val sessionData = SessionData(
                        currentUserID = currentUserId,
                        preferredAccount = account,
                        userDisplayName = name,
                        currentUserRoles = linkedUser?.roles ?: emptyList()
                    )
                    AuthResult.Success(sessionData)
                } else {
                    // This is the same mapper used for the call, so the hint and default keys set
                    // above also apply here.
                    val mapped = errorMapper.map(ApiResult.EmptyResponse)
                    AuthResult.Error(mapped)
                }
            }

            is Result.Error -> {
                val error = result.value
                // This error has already been localized by the mapper during the call.
                AuthResult.Error(error)
            }
        }
    }

    override suspend fun passwordReset(username: String): Result<Unit, LocalizableError> {
        // An HTTP 404 becomes a user-not-found message worded for the password type. The helper
        // result is returned unchanged.
        val errorMapper = ErrorMapper(
            mapOf(HttpURLConnection.HTTP_NOT_FOUND to ErrorStrings.USER_NOT_FOUND_PASSWORD_RESET.key.formatBy(session.passwordType)),
            defaultDescriptionKey = ErrorStrings.FORGOT_PIN_ERROR.key
        )

        return safeApiCallSimple(
            call = {
                loginService.requestPasswordReset(BarcodeRequest(username))
            },
            mapper = errorMapper
        )
    }
}
