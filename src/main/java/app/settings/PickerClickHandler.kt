package app.settings

import android.view.View
import app.util.showMessageDialog
import com.selsanex.ui.fragments.settings.SettingsFragment

/**
 * Click listener that shows the logout confirmation dialog; the section argument is not used.
 */
class PickerClickHandler(
    private val fragment: SettingsFragment,
    section: SettingsSectionData,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Nothing is shown if the fragment is detached and has no context.
        fragment.context?.let { context ->
            showMessageDialog(
                context = context,
                data = fragment.viewModel.logoutDialog.value,
                onActionClicked = LogoutHandler(fragment),
                dialogShown = NoOpHandler
            )
        }
    }

}
