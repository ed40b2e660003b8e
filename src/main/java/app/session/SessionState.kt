/*
 * Names the session states published through UserSessionManager's sessionState LiveData.
 */
package app.session

enum class SessionState {
    LOGGED_IN,
    PENDING_REGISTRATION,
    LOGGED_OUT
}
