/*
 * Turns a click on a settings row into navigation. The row's NavigationType picks the destination,
 * and every move goes through the fragment's safeNavigate. WebView rows and Help both open the
 * settings web view, and the other cases use fixed action ids.
 */
package app.settings

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.strings.SettingsStrings
import app.util.safeNavigate
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.settings.SettingsFragment
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow

class NavigationClickHandler(
    private val fragment: SettingsFragment,
    private val row: SettingsRowData,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        when (val nav = row.navigationType) {

            NavigationType.None -> Unit  // intentionally no-op

            is NavigationType.WebView -> {
                // Passes the row's own title key and flow, with htmlText left null, unlike Help.
                val dir = ToSettingsWebview(
                    titleKey = nav.titleKey,
                    link = nav.flow,
                    htmlText = null,
                )
                fragment.safeNavigate(dir)
            }

            NavigationType.Help -> {
                // Help uses a fixed title key and the default flow, and hands over the view
                // model's help HTML as it stands at click time.
                val dir = ToSettingsWebview(
                    titleKey = SettingsStrings.HELP.key,
                    link = SettingsNavigationFlow.SETTINGS_DEFAULT,
                    htmlText = fragment.viewModel.helpHtml,
                )
                fragment.safeNavigate(dir)
            }

            NavigationType.PreferredLocations -> {
                fragment.safeNavigate(ActionOnlyNavDirections(R.id.to_preferredLocations))
            }

            NavigationType.Feedback -> {
                fragment.safeNavigate(ActionOnlyNavDirections(R.id.to_feedbackList))
            }
        }
    }
}
