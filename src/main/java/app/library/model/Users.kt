/*
 * Holds a user's nullable account IDs, name and role list.
 */
package app.library.model

data class Users(val accounts: List<Int>?, val name: String?, val roles: List<UserRole>?)
