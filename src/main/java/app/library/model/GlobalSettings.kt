/*
 * Maps setting keys to their SettingsData entries in a mutable HashMap.
 */
package app.library.model

data class GlobalSettings(
    val globalSettings: HashMap<String, SettingsData>
)
