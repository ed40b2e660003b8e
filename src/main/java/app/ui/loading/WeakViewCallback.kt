/*
 * Drawable callback that holds its view weakly: invalidations redraw the view while it still
 * exists, and schedule requests are ignored.
 */
package app.ui.loading

import android.graphics.drawable.Drawable
import android.view.View

import java.lang.ref.WeakReference

internal class WeakViewCallback(
    private val viewRef: WeakReference<View>
) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        viewRef.get()?.invalidate()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = Unit
    override fun unscheduleDrawable(who: Drawable, what: Runnable) = Unit
}
