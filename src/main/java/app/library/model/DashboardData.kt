/*
 * Describes one dashboard section: an untyped item list, a more-items flag, filter count,
 * empty-state and search data, all defaulted.
 */
package app.library.model

data class DashboardData(val subsection: String? = null, val list: List<Any> = emptyList(), val hasMore: Boolean = false, val filterCount: Int? = null, val emptyStateData: EmptyStateData? = null, val searchAction: DashboardSearchAction? = null)
