/*
 * Splash destinations; only External carries data, the URL to open.
 */
package app.di.splash

sealed class NavigationTarget {

    object Onboarding : NavigationTarget()

    object Main : NavigationTarget()

    data class External(val url: String) : NavigationTarget()
}
