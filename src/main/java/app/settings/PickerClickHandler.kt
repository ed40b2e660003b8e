/*
 * On a click, shows a dialog built from the view model's logout text, passing LogoutHandler and
 * NoOpHandler as its callbacks.
 */
package app.settings

import android.view.View
import app.util.showDialogWithNegative
import com.selsanex.ui.fragments.settings.SettingsFragment

class PickerClickHandler(
    private val fragment: SettingsFragment,
    section: SettingsSectionData,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Nothing is shown if the fragment currently has no context.
        fragment.context?.let { context ->
            context.showDialogWithNegative(
                fragment.viewModel.logoutDialog,
                LogoutHandler(fragment),
                NoOpHandler
            )
        }
    }

}
