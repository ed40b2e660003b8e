package app.library.model

/**
 * Holds the available languages, the current language and a string-to-string message map; any of
 * the three may be null.
 */
data class Localizations(
    val availableLanguages: List<String>?,
    val currentLanguage: String?,
    val messages: Map<String, String>?
)
