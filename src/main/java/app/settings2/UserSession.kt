/*
 * Contract exposing which password type the current session uses.
 */
package app.settings2

interface UserSession {

    val passwordType: PasswordType
}
