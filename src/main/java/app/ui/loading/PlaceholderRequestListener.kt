/*
 * Glide listener that leaves successful loads to the target by returning false; on failure it sets
 * the empty placeholder on the image view itself.
 */
package app.ui.loading

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selsanex.crrl.R

internal class PlaceholderRequestListener(
    private val imageView: ImageView,
    private val context: Context
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        obj: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ) = false

    override fun onLoadFailed(
        exception: GlideException?,
        obj: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        imageView.setImageDrawable(context.getDrawable(R.drawable.ic_empty_bib))
        // Returning true marks the failure handled, so Glide does not call the target's own
        // onLoadFailed.
        return true
    }
}
