package app.strings

/**
 * Holds the key for the dialog's okay button.
 */
enum class DialogStrings(val key: String) {

    OKAY("dialogActionOkay");

    fun getKey(): String = key
}
