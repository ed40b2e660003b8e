/*
 * Property delegate that stores an Int in SharedPreferences under a fixed key. The Lazy provider
 * means the preferences are not obtained until the first read or write.
 */
package app.strings

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class SharedPreferencesIntDelegate(
    private val preferencesProvider: Lazy<SharedPreferences>,
    private val preferenceKey: String,
    private val defaultValue: Int = 0,
) {
    /**
     * Reads fall back to defaultValue when the key is absent.
     */
    operator fun getValue(thisReference: Any?, property: KProperty<*>): Int =
        preferencesProvider.value.getInt(preferenceKey, defaultValue)

    /**
     * The edit is committed with apply(), which writes to disk asynchronously and reports no
     * failure.
     */
    operator fun setValue(thisReference: Any?, property: KProperty<*>, value: Int) {
        preferencesProvider.value.edit().putInt(preferenceKey, value).apply()
    }
}
