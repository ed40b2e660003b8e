/*
 * Global layout listener that calls back each time the view is laid out at a new nonzero size. It
 * detaches once the width stops changing.
 */
package app.layout

import android.view.View
import android.view.ViewTreeObserver

/**
 * Verificar se a largura da view mudou e executar callback correpondente
 */
class WidthChangeListener(val view: View, val callback: (View) -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    var lastWidth: Int? = null

    override fun onGlobalLayout() {
        // A repeated width means layout has settled, so the listener removes itself. For example,
        // widths 0, 300, 300 fire the callback once, then detach.
        if (lastWidth != null && lastWidth == view.measuredWidth) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }

        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            if (lastWidth == null || lastWidth != view.measuredWidth) {
                lastWidth = view.measuredWidth
                callback(view)
            }
        }
    }
}
