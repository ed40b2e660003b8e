/*
 * Row model for a plain section header; both fields are non-null.
 */
package app.ui.sections

data class SectionHeader(val id : String, val title : String)
