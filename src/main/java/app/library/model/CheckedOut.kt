/*
 * Checked-out summary holding an item status, next-due details and a total, all nullable.
 */
package app.library.model

data class CheckedOut(
    val status: ItemStatus?,
    val nextDue: NextDue?,
    val total: Int?
)
