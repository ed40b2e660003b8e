package app.login.di

/**
 * Sealed, so the when in NavigationHandler covers every case without an else.
 */
sealed class NavigationEvent {

    object LoggedIn : NavigationEvent()

    /**
     * Carries the entered credentials so registration can start prefilled.
     */
    data class Registration(
        val url: String,
        val username: String,
        val password: String) : NavigationEvent()
}
