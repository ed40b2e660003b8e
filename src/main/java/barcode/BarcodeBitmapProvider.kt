/*
 * Contract for rendering a value as a barcode bitmap of a given size, or null.
 */
package barcode

import android.graphics.Bitmap

interface BarcodeBitmapProvider {
    fun generate(value: String, format: BarcodeFormat, width: Int, height: Int): Bitmap?
}
