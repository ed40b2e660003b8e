package app.strings

import android.content.SharedPreferences
import java.util.Date

/**
 * Holds preferences lazily, a key, and an optional default Date.
 */
class DateStore(
    private val preferences: Lazy<SharedPreferences>,
    key: String,
    private val defaultValue: Date? = null,
)
