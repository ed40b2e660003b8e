/*
 * Glide target that puts a downloaded jacket bitmap into a bib row. A bitmap under 48 pixels on
 * either side switches the row to its empty-jacket layout, the same views JacketLoadListener
 * toggles on a failed load. Any other bitmap makes the jacket view visible and is scaled to fit a
 * 200dp box, keeping its aspect ratio.
 */
package app.home.di

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.di.ViewIds
import app.util.dpToPxInt
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class JacketImageTarget(
    private val owner: HomeFragment.BibViewHolder
) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        // do nothing
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        when {
            // Jackets smaller than 48px are shown as missing.
            resource.width < 48 || resource.height < 48 -> {
                owner.itemView.findViewById<ImageView>(ViewIds.jacketImageView).visibility = View.GONE
                owner.itemView.findViewById<RelativeLayout>(ViewIds.emptyJacketLayout).visibility =
                    View.VISIBLE
            }
            else -> {
                owner.itemView.findViewById<ImageView>(ViewIds.jacketImageView).visibility =
                    View.VISIBLE
                owner.itemView.findViewById<RelativeLayout>(ViewIds.emptyJacketLayout).visibility =
                    View.GONE
                // Both limits start at the full 200dp. A square bitmap skips both branches below
                // and is scaled to the whole 200dp square.
                var maxWidth = 200.dpToPxInt()
                var maxHeight = 200.dpToPxInt()
                val curWidth = resource.width
                val curHeight = resource.height
                // The longer side is pinned to 200dp and the shorter side shrinks by the same
                // ratio. For example, if 200dp is 400px, an 800x600 bitmap gives ratio 2.0 and
                // height 300, so it becomes 400x300.
                if (curWidth > curHeight) {
                    val ratio = curWidth.toFloat() / maxWidth
                    val scaledHeight = (curHeight / ratio).toInt()
                    maxHeight = minOf(scaledHeight, maxHeight)
                } else if (curHeight > curWidth) {
                    val ratio = curHeight.toFloat() / maxHeight
                    val scaledWidth = (curWidth / ratio).toInt()
                    maxWidth = minOf(scaledWidth, maxWidth)
                }
                // Small bitmaps are enlarged too. With a 400px limit, a 100x50 bitmap gives ratio
                // 0.25 and becomes 400x200, with filtering on.
                val scaledBitmap = Bitmap.createScaledBitmap(resource, maxWidth, maxHeight, true)
                owner.itemView.findViewById<ImageView>(ViewIds.jacketImageView)
                    .setImageBitmap(scaledBitmap)
            }
        }
    }
}
