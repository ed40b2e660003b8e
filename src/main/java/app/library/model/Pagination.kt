/*
 * Describes the paging of a result list, and every field is zero when not passed.
 */
package app.library.model

data class Pagination(
        val count: Int = 0,
        val limit: Int = 0,
        val page: Int = 0,
        val pages: Int = 0
)
