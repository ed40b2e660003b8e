/*
 * Glide request listener for bib jacket loads. On failure it hides the jacket image and shows the
 * row's empty-jacket layout; on success it leaves all handling to the request's target.
 */
package app.home.di

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.di.ViewIds
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class JacketLoadListener(
    private val owner: HomeFragment.BibViewHolder,
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean,
    ): Boolean {
        owner.itemView.findViewById<ImageView>(ViewIds.jacketImageView).visibility = View.GONE
        owner.itemView.findViewById<RelativeLayout>(ViewIds.emptyJacketLayout).visibility = View.VISIBLE
        // Returning true tells Glide the failure is handled, so the target's onLoadFailed is not
        // called.
        return true
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning false lets Glide pass the bitmap on to the target's onResourceReady as usual.
        return false
    }
}
