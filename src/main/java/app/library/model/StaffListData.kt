/*
 * A staff list entry with a numeric id, name, image URL and owner, all nullable.
 */
package app.library.model

data class StaffListData(
    val id: Int?,
    val imageUrl: String?,
    val name: String?,
    val owner: Owner?
)
