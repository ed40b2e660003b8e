package app.ui

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * HitAreaExpander is a utility class that ensures a view's hit area is at least a specified minimum size.
 * @param view The view to expand.
 * @param minSize The minimum size of the view's hit area.
 * @see [expandParentHitArea]
 * @see [increaseViewHitArea]
 */
class HitAreaExpander(val view: View, val minSize: Int) : Runnable {

    /**
     * Centres the added space, giving each side half of the shortfall. Integer division drops an
     * odd pixel: a rect 41 high with minSize 48 gets 3 above and 3 below, so 47 total.
     */
    override fun run() {
        val rect = Rect()
        view.getHitRect(rect)
        val heightDelta = minSize - rect.height()
        if (heightDelta > 0) {
            rect.top -= heightDelta / 2
            rect.bottom += heightDelta / 2
            (view.parent as? View)?.touchDelegate = TouchDelegate(rect, view)
        }

        // The width is measured after the height change. The second delegate replaces the first
        // but uses the same rect, so both expansions apply.
        val widthDelta = minSize - rect.width()
        if (widthDelta > 0) {
            rect.left -= widthDelta / 2
            rect.right += widthDelta / 2
            (view.parent as? View)?.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
