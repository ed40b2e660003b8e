/*
 * Holds a result's manifestation strings and its representative; both may be null.
 */
package app.library.model

data class SearchResult constructor(
    val manifestations: List<String>?,
    val representative: String?
)
