package app.login.di

/**
 * Sealed, so the when in NavigationHandler covers every case without an else.
 */
sealed class NavigationEvent {

    object LoggedIn : NavigationEvent()

    object ForgotPassword : NavigationEvent()

    object NoLibraryCard : NavigationEvent()

    /**
     * A tap outside the input fields; it only hides the keyboard.
     */
    object BackgroundClick : NavigationEvent()

    /**
     * Carries the entered credentials so registration can start prefilled.
     */
    data class Registration(
        val url: String,
        val username: String,
        val password: String) : NavigationEvent()
}
