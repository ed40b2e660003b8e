package app.barcode.scanner

import android.graphics.Bitmap
import android.graphics.Matrix
import app.library.model.BarcodeScannerResponse
import app.library.model.Result
import app.strings.ErrorStrings
import app.strings.LocalizableError
import barcode.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Format code reported in [BarcodeScannerResponse.type] for a barcode of this format.
 */
val BarcodeFormat.format: Int
    get() = com.google.zxing.BarcodeFormat.valueOf(name).ordinal

/**
 * Decodes one barcode from a bitmap. The callback gets the decoded value, null when the image holds
 * no readable barcode, or an error when the image could not be processed.
 */
class BitmapScanner {
    fun scan(
        bitmap: Bitmap,
        rotationDegrees: Int,
        onResult: (Result<BarcodeScannerResponse?, LocalizableError>) -> Unit
    ) {
        val result: Result<BarcodeScannerResponse?, LocalizableError> = try {
            // A nonzero angle decodes a rotated copy, while 0 decodes the bitmap as given. For
            // example, 90 turns a 640x480 frame into 480x640.
            val image = if (rotationDegrees != 0) {
                val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } else bitmap
            // There is one ARGB int per pixel, width times height. A 1920x1080 image takes
            // 2,073,600 entries.
            val pixels = IntArray(image.width * image.height)
            image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
            val decoded = MultiFormatReader().decode(binaryBitmap)
            Result.Success(BarcodeScannerResponse(decoded.barcodeFormat.ordinal, decoded.text))
        } catch (e: NotFoundException) {
            Result.Success(null)
        } catch (e: ChecksumException) {
            Result.Success(null)
        } catch (e: FormatException) {
            Result.Success(null)
        } catch (e: Exception) {
            // Any other exception becomes an error result instead of escaping to the caller's
            // thread.
            Result.Error(LocalizableError(ErrorStrings.UNKNOWN_ERROR.key))
        }
        // The callback runs synchronously on the calling thread, exactly once per scan.
        onResult(result)
    }
}
