/*
 * Outcome reported when a registration page signals completion; success is the only value.
 */
package app.navigation

enum class RegistrationResult {
    SUCCESS
}
