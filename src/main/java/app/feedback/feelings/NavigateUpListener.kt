/*
 * Closes the feedback input fragment when the bound view is clicked.
 */
package app.feedback.feelings

import android.view.View
import app.util.closeFragment
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment

internal class NavigateUpListener(private val fragment: FeedbackInputFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.closeFragment()
    }
}
