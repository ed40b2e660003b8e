/*
 * Inline text span that always draws the same supplied drawable instance.
 */
package app.ui.loading

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

internal class DrawableSpan(private val drawable: Drawable) : DynamicDrawableSpan() {
    override fun getDrawable(): Drawable = drawable
}
