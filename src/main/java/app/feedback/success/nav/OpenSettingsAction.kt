package app.feedback.success.nav

import android.view.View
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment
import androidx.navigation.fragment.NavHostFragment.findNavController

/**
 * Click handler for the feedback success screen that returns the user to the settings screen.
 */
internal class OpenSettingsAction(
    private val fragment: FeedbackInputSuccessFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Pops the back stack down to the settings screen, keeping it.
        findNavController(fragment).popBackStack(R.id.settingsFragment, false)
    }

}
