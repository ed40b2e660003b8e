package app.library.model

import b.f.e.b0.b_2

/**
 * searchParamsMap is filled from the "searchParams" key; renaming the property leaves the key
 * unchanged.
 */
data class DashboardResult(
    val results: List<String>?,
    val pagination: Pagination?,
    @b_2("searchParams")
    val searchParamsMap: Map<String, String>?
)
