/*
 * Lists auth-related error codes, including a general UNKNOWN value.
 */
package app.ui.auth

enum class ErrorCode {
    AVAILABILITY_STATUS_UNDETERMINED,
    REQUIRED_UI_UNAVAILABLE,
    UPDATE_PREVENTED,
    UNKNOWN
}
