/*
 * Supplies localized text by key, plural forms by count, fallback-aware lookups, and empty and
 * error texts.
 */
package app.settings2

import java.util.HashMap

interface StringSource {
    fun getString(key: String): String
    fun getQuantityString(hashMap: HashMap<PluralCategory, String>, count: Int): String
    fun getStringOrDefault(key: String, fallbackValue: String): String
    fun getEmptyText(): String
    fun getErrorText(): String
}
