/*
 * Tags a settings section as either ROWS or LOGOUT.
 */
package app.settings

enum class SectionViewType {
    ROWS,
    LOGOUT
}
