/*
 * Session snapshot with a non-null user ID, preferred account, display name and role list.
 */
package app.library.model

data class SessionData(
    val currentUserID: Int,
    val preferredAccount: Account,
    val userDisplayName: String,
    val currentUserRoles: List<UserRole>
)
