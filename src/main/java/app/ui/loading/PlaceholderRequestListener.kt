package app.ui.loading

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import b.d.a.m.a
import b.d.a.m.u.r
import b.d.a.q.d
import b.d.a.q.h.h
import com.selsanex.crrl.R

internal class PlaceholderRequestListener(
    private val imageView: ImageView,
    private val context: Context
) : d<Bitmap> {
    override fun a(
        obj: Bitmap?,
        model: Any?,
        target: h<Bitmap>?,
        dataSource: a?,
        isFirstResource: Boolean
    ) = false

    override fun b(
        exception: r?,
        obj: Any?,
        target: h<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        // On any load failure the placeholder is shown and true stops further failure handling.
        imageView.setImageDrawable(context.getDrawable(R.drawable.ic_empty_bib))
        return true
    }
}
