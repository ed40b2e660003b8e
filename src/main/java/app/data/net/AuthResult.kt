/*
 * Outcomes of a login attempt: a session, a registration URL to follow, or a localizable error.
 */
package app.data.net

import app.library.model.SessionData
import app.strings.LocalizableError

sealed class AuthResult {
    data class Success(val sessionData: SessionData) : AuthResult()
    data class RegistrationRequired(val registrationUrl: String) : AuthResult()
    data class Error(val value: LocalizableError) : AuthResult()
}
