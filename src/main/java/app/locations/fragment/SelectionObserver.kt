package app.locations.fragment

import android.view.View
import androidx.lifecycle.Observer

/**
 * Shows a flag on the first view; a second view, when given, is hidden while the flag is on.
 */
class SelectionObserver(
    private val root: View,
    private val viewId: Int,
    private val oppositeViewId: Int? = null
) : Observer<Boolean> {
    /**
     * A null value counts as false, which hides the first view and shows the opposite one.
     */
    override fun onChanged(value: Boolean?) {
        val flag = value == true
        showFlag(root.findViewById(viewId), flag)
        // The opposite view is shown or hidden, even a swipe-refresh layout, whose own flag would be
        // its refreshing indicator.
        oppositeViewId?.let { root.findViewById<View>(it)?.visibility = if (flag) View.GONE else View.VISIBLE }
    }
}
