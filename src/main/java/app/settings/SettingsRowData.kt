/*
 * One settings row: its title and the navigation a click on it triggers.
 */
package app.settings

data class SettingsRowData(
    val rowTitle: String,
    val navigationType: NavigationType,
)
