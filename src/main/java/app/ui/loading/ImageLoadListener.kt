package app.ui.loading

import android.graphics.Bitmap
import b.d.a.m.a
import b.d.a.m.u.r
import b.d.a.q.d
import b.d.a.q.h.h

/**
 * Returning false from a lets the target receive the bitmap; returning true from b marks the
 * failure as handled.
 */
internal class ImageLoadListener : d<Bitmap> {
    override fun a(
        obj: Bitmap?,
        model: Any?,
        target: h<Bitmap>?,
        dataSource: a?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun b(
        exception: r?,
        obj: Any?,
        target: h<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        return true
    }
}
