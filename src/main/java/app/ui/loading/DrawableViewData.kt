/*
 * Pairs a button's running spinner drawable with its attached callback.
 */
package app.ui.loading

import android.graphics.drawable.Drawable
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

internal data class DrawableViewData(
    val drawable: CircularProgressDrawable?,
    val callback: Drawable.Callback?
)
