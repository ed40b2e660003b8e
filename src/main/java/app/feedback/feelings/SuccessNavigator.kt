/*
 * Moves from the feedback input fragment to the success destination each time a Unit success value
 * arrives, calling safeNavigate with an action-only direction.
 */
package app.feedback.feelings

import androidx.navigation.ActionOnlyNavDirections
import app.util.safeNavigate
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment

internal class SuccessNavigator(private val fragment: FeedbackInputFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val directions = ActionOnlyNavDirections(R.id.to_feedbackInputSuccess)
        fragment.safeNavigate(directions)
    }
}
