/*
 * Contract for reporting screen size in dp and in pixels.
 */
package app.support

import android.util.Size

interface ScreenSizeProvider {

    fun getScreenSizeDp(): Size

    fun getScreenSizePx(): Size
}
