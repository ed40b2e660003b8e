package app.ui.loading

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

internal class BitmapImageTarget(
    private val imageView: ImageView
) : b.d.a.q.h.c<Bitmap>() {
    /**
     * Sets the loaded bitmap directly on the view; the transition argument is ignored.
     */
    override fun b(obj: Bitmap, _transition: b.d.a.q.i.b_2<in Bitmap>?) {
        imageView.setImageBitmap(obj)
    }

    override fun g(drawable: Drawable?) = Unit
}
