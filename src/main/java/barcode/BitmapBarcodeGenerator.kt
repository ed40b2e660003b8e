/*
 * Renders barcodes with ZXing. It maps the app's BarcodeFormat to ZXing's format, encodes the
 * value into a bit matrix of the requested size and paints that matrix into a black-and-white
 * bitmap. Any error during encoding or drawing is printed and turned into a null result.
 */
package barcode

import android.graphics.Bitmap
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

class BitmapBarcodeGenerator : BarcodeBitmapProvider {
    override fun generate(value: String, format: BarcodeFormat, width: Int, height: Int): Bitmap? {
        return try {
            val writer = MultiFormatWriter()
            val zxingFormat = when (format) {
                BarcodeFormat.CODABAR -> com.google.zxing.BarcodeFormat.CODABAR
                BarcodeFormat.CODE_39 -> com.google.zxing.BarcodeFormat.CODE_39
                BarcodeFormat.CODE_128 -> com.google.zxing.BarcodeFormat.CODE_128
                BarcodeFormat.ITF -> com.google.zxing.BarcodeFormat.ITF
                // add more mappings as needed
            }
            // ZXing throws for values the format cannot encode, e.g. letters in ITF; the catch
            // below turns that into null.
            val matrix = writer.encode(value, zxingFormat, width, height, null)
            matrixToBitmap(matrix)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    fun matrixToBitmap(matrix: BitMatrix): Bitmap {
        // RGB_565 has no alpha channel, which is enough for two opaque colors.
        val bmp = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
        // Pixels are stored row by row, so pixel (x, y) sits at index width * y + x; in a 200-wide
        // bitmap, (3, 2) is index 403.
        val pixels = IntArray(bmp.width * bmp.height)
        for (y in 0 until bmp.height) {
            for (x in 0 until bmp.width) {
                // Set modules become opaque black and clear ones opaque white.
                pixels[(bmp.width * y) + x] = if (matrix.get(x, y)) -0x1000000 else -0x1
            }
        }
        bmp.setPixels(pixels, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        return bmp
    }
}
