/*
 * Holds the single string key for the registration screen's title.
 */
package app.strings

enum class RegistrationStrings(@JvmField val key: String) {
    TITLE("registrationTitle");

    fun getKey(): String = key
}
