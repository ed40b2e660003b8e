/*
 * Shows each emitted dialog message as a dialog in the feedback input fragment's context, so
 * nothing is shown while the fragment has no context.
 */
package app.feedback.feelings

import androidx.lifecycle.Observer
import app.ui.common.DialogMessage
import app.util.showDialog
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment

internal class ErrorObserver(private val fragment: FeedbackInputFragment) : Observer<DialogMessage> {
    override fun onChanged(errorMessage: DialogMessage) {
        fragment.context?.showDialog(errorMessage, null)
    }
}
