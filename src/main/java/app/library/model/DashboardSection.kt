/*
 * One dashboard widget section; by default it has no title, an empty list and no more items.
 */
package app.library.model

data class DashboardSection(
    val type: WidgetType,
    val title: String? = null,
    val list: List<DashboardData> = listOf(),
    val hasMore: Boolean = false,
    val emptyStateData: EmptyStateData? = null
)
