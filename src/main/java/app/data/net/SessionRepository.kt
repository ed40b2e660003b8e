package app.data.net

import app.library.model.Result
import app.strings.LocalizableError

/**
 * Both operations report failures as values instead of throwing.
 */
interface SessionRepository {
    suspend fun refreshSession(accountId: String): Result<Unit, LocalizableError>
    suspend fun login(username: String, password: String): AuthResult
}
