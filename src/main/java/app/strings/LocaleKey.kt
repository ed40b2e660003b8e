package app.strings

/**
 * Keys for locale-related configuration values such as "default" or "localeSettings".
 */
enum class LocaleKey(@JvmField val key: String) {
    /**
     * Each constant wraps the literal configuration key returned by getKey.
     */
    DEFAULT_LOCALE("default"),
    LOCALE_SETTINGS("localeSettings"),
    STRINGS("strings"),
    TARGETS("targets");

    fun getKey(): String {
        return key
    }
}
