package app.strings

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * A delegate for a single String preference under key.
 */
class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    defaultValue: String?
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        // An absent key returns null. defaultValue is never read.
        return preferences.value.getString(key, null)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        // Writes asynchronously through apply(). Per SharedPreferences, a null value removes the
        // key.
        preferences.value.edit().putString(key, value).apply()
    }
}
