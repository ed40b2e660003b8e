package app.ui.auth

/**
 * Receives each AuthResult as authentication moves between states.
 */
fun interface AuthResultCallback {
    fun onResult(result: AuthResult)
}
