package app.locations.fragment

import android.view.View
import androidx.lifecycle.Observer

/**
 * Shows a flag on the first view; a second view, when given, takes the opposite state.
 */
class SelectionObserver(
    private val root: View,
    private val viewId: Int,
    private val oppositeViewId: Int? = null
) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        val flag = value == true
        showFlag(root.findViewById(viewId), flag)
        oppositeViewId?.let { showFlag(root.findViewById(it), !flag) }
    }
}
