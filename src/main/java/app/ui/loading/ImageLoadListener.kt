package app.ui.loading

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Returning false from onResourceReady lets the target receive the bitmap; returning true from
 * onLoadFailed marks the failure as handled.
 */
internal class ImageLoadListener : RequestListener<Bitmap> {
    override fun onResourceReady(
        obj: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onLoadFailed(
        exception: GlideException?,
        obj: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        return true
    }
}
