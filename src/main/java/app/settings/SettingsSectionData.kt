/*
 * A settings section: its header, a nullable row list and a section kind.
 */
package app.settings

data class SettingsSectionData(
    val headerName: String,
    val rowList: List<SettingsRowData>?,
    val viewType: SectionViewType,
)
