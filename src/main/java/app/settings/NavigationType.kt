/*
 * The closed set of destinations a settings row can lead to; only WebView carries data, a title
 * key and a flow.
 */
package app.settings

import com.selsanex.ui.viewhelpers.SettingsNavigationFlow

sealed class NavigationType {
    object None : NavigationType()
    data class WebView(
        val titleKey: String,
        val flow: SettingsNavigationFlow,
    ) : NavigationType()

    object Help : NavigationType()
    object PreferredLocations : NavigationType()
    object Feedback : NavigationType()
}
