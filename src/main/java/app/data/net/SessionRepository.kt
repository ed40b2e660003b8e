/*
 * Contract for account calls: asking for a password reset, and logging in to get an AuthResult.
 */
package app.data.net

import app.library.model.Result
import app.strings.LocalizableError

interface SessionRepository {
    suspend fun passwordReset(username: String): Result<Unit, LocalizableError>
    suspend fun login(username: String, password: String): AuthResult
}
