/*
 * A property delegate that reads and writes a nullable String in SharedPreferences under one key,
 * resolving the lazy preferences on first use.
 */
package app.strings

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: String?
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        // An absent key returns defaultValue.
        return preferences.value.getString(key, defaultValue)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        // Android treats putString with null as remove, so assigning null makes reads return
        // defaultValue again.
        preferences.value.edit().putString(key, value).apply()
    }
}
