/*
 * Features whose availability a FeatureFlagProvider reports for each library.
 */
package app.settings2

enum class FeatureFlag {
    SUGGESTED_PURCHASES,
    ACCOUNT_MESSAGES,
    BORROWING_HISTORY,
    INTERLIBRARY_LOANS,
    PREFERRED_LOCATIONS_DISPLAY,
    PREFERRED_LOCATIONS_EDIT,
    CUSTOM_LOCATION_URL,
    CHECKOUT
}
