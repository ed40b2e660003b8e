/*
 * One filter value with label, count, group ids and applied flag.
 */
package app.library.model

data class FieldFilter(
    val applied: Boolean?,
    val count: Int?,
    val groupIds: List<String>?,
    val label: String?,
    val value: String?
)
