/*
 * Holds string keys for the settings screen's labels and for the URLs it opens for terms, privacy,
 * accessibility and account settings.
 */
package app.strings

enum class SettingsStrings (@JvmField val key: String) {
    SETTINGS_TITLE ("mySettings"),
    ACCOUNT_HEADER ("account"),
    ACCOUNT_SETTINGS ("accountSettings"),
    PREFERRED_LOCATIONS ("preferredLocations"),
    GENERAL ("general"),
    HELP ("help"),
    HELP_COPY ("helpCopy"),
    TERMS_OF_SERVICE ("termsOfService"),
    PRIVACY ("privacy"),
    ACCESSIBILITY_STATEMENT ("profileAccessibility"),
    PROFILE_FEEDBACK ("profileFeedback"),
    PROFILE_LOGOUT ("profileLogOut"),
    LOGOUT_PROMPT("logoutPrompt"),
    CANCEL("cancel"),
    /**
     * The URL entries are keys too; PRIVACY_URL shares privacy with PRIVACY, and
     * ACCOUNT_SETTINGS_URL shares account with ACCOUNT_HEADER.
     */
    TERMS_OF_SERVICE_URL ("termsOfUse"),
    PRIVACY_URL ("privacy"),
    ACCESSIBILITY_STATEMENT_URL ("accessibility"),
    ACCOUNT_SETTINGS_URL ("account")
    ;


    fun getKey() : String = key
}
