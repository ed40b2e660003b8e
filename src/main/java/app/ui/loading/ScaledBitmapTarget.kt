/*
 * Glide target that shows the empty placeholder for bitmaps under 48px on either side. Other
 * bitmaps are scaled to the image view's max width, with the height following the aspect ratio but
 * capped at the max height.
 */
package app.ui.loading

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selsanex.crrl.R

internal class ScaledBitmapTarget(
    private val imageView: ImageView,
    private val context: Context
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(obj: Bitmap, _transition: Transition<in Bitmap>?) {
        when {
            // Bitmaps under 48px in either dimension fall back to the empty placeholder
            obj.width < 48 || obj.height < 48 ->
                imageView.setImageDrawable(context.getDrawable(R.drawable.ic_empty_bib))
            else -> {
                val maxWidth = imageView.maxWidth
                val maxHeight = imageView.maxHeight

                // maxWidth and maxHeight are already in pixels.
                val targetWidth = maxWidth
                // E.g. a 200x100 bitmap with maxWidth 400 and maxHeight 150: ratio 0.5,
                // targetHeight 200, capped to 150, giving 400x150.
                val ratio = obj.width / targetWidth.toFloat()
                val targetHeight = (obj.height / ratio).toInt()
                // When the cap applies the bitmap is squeezed vertically, not cropped, so its
                // aspect ratio changes.
                val minHeight = minOf(targetHeight, maxHeight)
                val scaledBitmap = Bitmap.createScaledBitmap(obj, targetWidth, minHeight, true)
                imageView.setImageBitmap(scaledBitmap)
            }
        }
    }

    override fun onLoadCleared(drawable: Drawable?) = Unit
}
