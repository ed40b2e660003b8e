/*
 * Names the two filter sections; each key matches its constant name.
 */
package app.locations.filter

internal enum class FilterCategory(private val key: String) {
    OPEN_NOW("OPEN_NOW"),
    FACILITIES("FACILITIES");

    fun getKey() = key
}
