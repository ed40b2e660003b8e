/*
 * A property delegate that keeps a nullable Date in SharedPreferences as epoch milliseconds.
 * Assigning null removes the key, so later reads fall back to defaultValue.
 */
package app.strings

import android.content.SharedPreferences
import java.util.Date
import kotlin.reflect.KProperty

class DateStore(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: Date? = null,
) {
    /**
     * Checks contains first because getLong needs a fallback, so a stored 0L still reads as
     * Date(0) while an absent key gives defaultValue.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Date? =
        if (preferences.value.contains(key)) Date(preferences.value.getLong(key, 0L)) else defaultValue

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Date?) {
        // The inner apply is Kotlin's scope function; the outer one is Editor.apply, which saves
        // asynchronously.
        preferences.value.edit().apply { if (value == null) remove(key) else putLong(key, value.time) }.apply()
    }
}
