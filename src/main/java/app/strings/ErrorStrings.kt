/*
 * Maps error conditions such as update required, bad login, server failure, no connection,
 * disabled app and unknown errors to the string keys for their messages and titles.
 */
package app.strings

enum class ErrorStrings (@JvmField val key: String) {
    APP_UPDATE_REQUIRED ("errorMessageAppUpdateRequiredAndroid"),
    /**
     * These keys contain the literal text (passwordType) as part of the key itself.
     */
    INVALID_LOGIN_CREDENTIALS ("errorMessageInvalidUsernameOr(passwordType)"),
    SERVER_ERROR ("serverErrorMessage"),
    NO_CONNECTION ("noConnectionMessage"),
    NO_CONNECTION_TITLE("noConnectionTitle"),
    REFRESH_BUTTON ("noConnectionRefreshButtonTitle"),
    APP_DISABLED_MESSAGE ("errorMessageAppDisabled"),
    APP_DISABLED_TITLE ("errorTitleAppDisabled"),
    UNKNOWN_ERROR ("unknownError"),
    UNKNOWN_LOAD_ERROR ("unknownLoadError"),
    UNAUTHORIZED_ERROR ("unauthorizedError"),
    USER_NOT_FOUND_PASSWORD_RESET("errorMessageUserNotFound(passwordType)Reset"),
    /**
     * Same key as CommonStrings.ERROR, so both resolve to one text.
     */
    ERROR ("error"),
    NO_NETWORK_AVAILABLE("barcodeScanErrorNetworkNotAvailable"),
    EMPTY_ERROR("emptyString"),
    LOGIN_ERROR ("loginError"),
    FORGOT_PIN_ERROR("forgotPinError");



    fun getKey(): String = key
}
