/*
 * Pairs a username and a password in an immutable data-class request value.
 */
package app.request

data class LoginRequest(
    val username: String,
    val password: String,
)
