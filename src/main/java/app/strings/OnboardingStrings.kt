/*
 * Holds the string keys for the onboarding slides on preferred locations, shelves and UGC.
 */
package app.strings

enum class OnboardingStrings(@JvmField val key: String) {

    ONBOARDING_LOCATIONS("onboardingSlidePreferredLocations"),
    ONBOARDING_SHELVES("onboardingSlideShelves"),
    ONBOARDING_UGC("onboardingSlideUGC");

    fun getKey(): String = key
}
