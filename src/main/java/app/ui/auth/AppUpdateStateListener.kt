package app.ui.auth

/**
 * Receives each AppUpdateState as the update check moves between states.
 */
fun interface AppUpdateStateListener {
    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun onResult(result: AppUpdateState)
}
