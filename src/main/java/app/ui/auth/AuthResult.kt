package app.ui.auth

/**
 * Failed carries an ErrorCode; the other states carry no data.
 */
sealed class AuthResult {
    object Idle : AuthResult()
    object Pending : AuthResult()
    object Authenticated : AuthResult()
    data class Failed(val error: ErrorCode) : AuthResult()
}
