package app.ui.loading

import android.graphics.drawable.Drawable
import w.a0.a.d

/**
 * Pairs a running drawable with its callback for later stop and detach.
 */
internal data class DrawableViewData(
    val drawable: d?,
    val callback: Drawable.Callback?
)
