/*
 * Location result ids with pagination, both of which may be null.
 */
package app.library.model

data class  LocationResult(
    val results: List<String>?,
    val pagination: Pagination?
)
