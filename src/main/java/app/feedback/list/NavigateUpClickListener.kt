/*
 * Click handler that closes the given feedback list fragment, whichever view was clicked.
 */
package app.feedback.list

import android.view.View
import app.util.closeFragment
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment

internal class NavigateUpClickListener(
    private val fragment: FeedbackListFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.closeFragment()
    }
}
