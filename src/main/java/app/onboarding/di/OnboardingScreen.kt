/*
 * Holds one onboarding page's drawable id and message text.
 */
package app.onboarding.di

data class OnboardingScreen(
    val drawable: Int,
    val message: String
)
