/*
 * Update-check states; only Failed carries data, its ErrorCode.
 */
package app.ui.auth

sealed class AppUpdateState {
    object Idle : AppUpdateState()
    object Pending : AppUpdateState()
    object Authenticated : AppUpdateState()
    data class Failed(val error: ErrorCode) : AppUpdateState()
}
