/*
 * Holds the string keys for the login screen's title, form field labels and links.
 */
package app.strings

enum class LoginStrings(@JvmField val key: String) {
    LOGIN("login"),
    BACK_TO_LOGIN("backToLogin"),
    NO_LIBRARY_CARD("syreNo"),
    FORM_INPUT_LABEL_USERNAME("usernameOrBarcode"),
    FORM_INPUT_LABEL_PASSWORD("(passwordType)"),
    FORGOT_PASSWORD("forgot(passwordType)WithQuestionMark");

    fun getKey(): String = key
}
