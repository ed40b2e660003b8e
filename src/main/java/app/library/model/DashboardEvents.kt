/*
 * Holds dashboard event result ids, facet fields and pagination, all nullable.
 */
package app.library.model

data class DashboardEvents(
    val facetFields: DashboardEventFacetFields?,
    val pagination: Pagination?,
    val results: List<String>?
)
