/*
 * Row model for a collapsible header; equality covers all four fields.
 */
package app.ui.sections

data class ExpandableSectionHeader(
    val id: String?,
    val title: String?,
    val contentDescription: String?,
    val isExpanded: Boolean
)
