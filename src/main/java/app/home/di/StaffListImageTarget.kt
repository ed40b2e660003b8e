/*
 * Glide target that fits a staff list image into a 292dp-wide banner. The bitmap is scaled to that
 * width with its aspect ratio kept, then cut to at most 160dp of height from the top and shown in
 * the row's staff list image view.
 */
package app.home.di

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.di.ViewIds
import app.util.dpToPxInt
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class StaffListImageTarget(
    private val owner: HomeFragment.StaffViewHolder
) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        // do nothing
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val maxWidth = 292.dpToPxInt()
        val height = 160.dpToPxInt()
        // Example with 292dp as 584px: a 1168x900 bitmap gives ratio 2.0 and scales to 584x450. If
        // 160dp is 320px, the top 320 rows are kept.
        val ratio = resource.width.toFloat() / maxWidth

        // Scale to the target width, then crop the top part to the target height.
        val scaledHeight = (resource.height / ratio).toInt()
        var scaledBitmap = Bitmap.createScaledBitmap(resource, maxWidth, scaledHeight, true)

        // The crop height is capped at the scaled height, so a short result such as 584x200 is
        // kept whole rather than cropping past its bounds.
        scaledBitmap = Bitmap.createBitmap(
            scaledBitmap,
            0,
            0,
            maxWidth,
            minOf(height, scaledBitmap.height)
        )

        owner.itemView.findViewById<ImageView>(ViewIds.staffListImageView)
            .setImageBitmap(scaledBitmap)
    }
}
