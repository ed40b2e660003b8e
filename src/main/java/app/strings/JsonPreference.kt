/*
 * A property delegate that keeps any object in SharedPreferences as Gson JSON text. The TypeToken
 * carries the full type, so generic types such as lists deserialize with their element type.
 */
package app.strings

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KProperty

class JsonPreference<T: Any>(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val type: TypeToken<T>,
    private val defaultValue: T? = null,
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val json = preferences.value.getString(key, null)
        return if (json != null) Gson().fromJson<T>(json, type.type) else defaultValue
    }

    /**
     * A null value is written as the JSON text null, so later reads return null, not defaultValue.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        preferences.value.edit().putString(
            key,
            Gson().toJson(value)
        ).apply()
    }
}
