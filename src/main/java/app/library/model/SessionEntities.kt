/*
 * Maps of accounts and users keyed by integer ID; both maps may be null.
 */
package app.library.model

data class SessionEntities(
    val accounts: Map<Int, Account>?,
    val users: Map<Int, Users>?
)
