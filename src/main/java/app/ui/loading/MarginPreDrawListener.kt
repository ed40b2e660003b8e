/*
 * One-shot pre-draw hook that pushes the overlay down into the screen space left below the parent
 * once the parent is measured.
 */
package app.ui.loading

import android.content.res.Resources
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

internal class MarginPreDrawListener(
    private val parent: ViewGroup,
    private val resources: Resources,
    private val overlay: ViewGroup
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removing itself first means the margin is set only on the first draw pass.
        parent.viewTreeObserver.removeOnPreDrawListener(this)
        // Space left on screen below the measured parent
        val topMargin = resources.displayMetrics.heightPixels - parent.measuredHeight
        // Copies the parent's params, so the parent must sit in a FrameLayout or this cast fails.
        overlay.layoutParams = FrameLayout.LayoutParams(parent.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(0, topMargin, 0, 0)
        }
        return true
    }
}
