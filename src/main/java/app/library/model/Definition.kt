/*
 * Holds a location definition with branch and non-branch ids, a title and a virtual flag, all
 * nullable.
 */
package app.library.model

data class Definition (
    val branchLocationId: String?,
    val nonBranchLocationId: String?,
    val title: String?,
    val isVirtual: Boolean?
)
