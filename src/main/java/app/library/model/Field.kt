/*
 * Pairs an optional list of field filters with an optional id and hasMore flag.
 */
package app.library.model

data class Field(
    val fieldFilters: List<FieldFilter>?,
    val hasMore: Boolean?,
    val id: String?
)
