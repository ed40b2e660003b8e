/*
 * Holds settings as two string-keyed mutable maps, one of string values and one of GlobalTarget
 * entries.
 */
package app.library.model

data class SettingsData (
    val strings: HashMap<String, String>,
    val targets: HashMap<String, GlobalTarget>,
)
