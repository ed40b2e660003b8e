/*
 * Glide target that sets the loaded bitmap on the image view unscaled; clearing the request leaves
 * whatever the view already shows.
 */
package app.ui.loading

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class BitmapImageTarget(
    private val imageView: ImageView
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(obj: Bitmap, _transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(obj)
    }

    override fun onLoadCleared(drawable: Drawable?) = Unit
}
