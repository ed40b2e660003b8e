/*
 * Reports the current display size from the context's display metrics, in density-independent
 * units or in raw pixels.
 */
package app.support

import android.content.Context
import android.util.Size

class DisplayScreenSizeProvider(private val context: Context) : ScreenSizeProvider {

    override fun getScreenSizeDp(): Size {
        val density = context.resources.displayMetrics.density
        val widthPixels = context.resources.displayMetrics.widthPixels
        val heightPixels = context.resources.displayMetrics.heightPixels
        // Pixels divided by density give dp; e.g. 1080 px at density 2.75 is about 392.7,
        // truncated to 392 by toInt.
        val widthDp = widthPixels / density
        val heightDp = heightPixels / density
        return Size(widthDp.toInt(), heightDp.toInt())
    }

    override fun getScreenSizePx(): Size {
        val widthPixels = context.resources.displayMetrics.widthPixels
        val heightPixels = context.resources.displayMetrics.heightPixels
        return Size(widthPixels, heightPixels)
    }
}
