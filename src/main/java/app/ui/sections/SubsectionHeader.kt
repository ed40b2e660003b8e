/*
 * Row model for a subsection header; equality covers id, title and icon.
 */
package app.ui.sections

data class SubsectionHeader(val id: String, val title: String, val icon: Int)
