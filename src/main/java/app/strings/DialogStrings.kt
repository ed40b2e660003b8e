/*
 * Holds the string key for a dialog's okay action button.
 */
package app.strings

enum class DialogStrings(@JvmField val key: String) {

    OKAY("dialogActionOkay");

    fun getKey(): String = key
}
