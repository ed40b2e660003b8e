/*
 * Enum mapping password-recovery texts to string keys. Several keys contain the literal text
 * "(passwordType)", which getKey returns unchanged.
 */
package app.strings

enum class PasswordRecoveryKey(@JvmField val key: String) {
    INSTRUCTIONS("forgot(passwordType)Instructions"),
    TITLE("forgot(passwordType)NoQuestionMark"),
    FORM_INPUT_LABEL_BARCODE("barcode"),
    SUCCESS_MESSAGE_TITLE("forgot(passwordType)Success"),
    SUCCESS_MESSAGE_INSTRUCTIONS("forgot(passwordType)SuccessInstructions");

    fun getKey(): String = key
}
