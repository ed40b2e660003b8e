package com.selsanex.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import barcode.BarcodeBitmapProvider
import barcode.BarcodeFormat

/**
 * Shows the library card number as a barcode bitmap. The bitmap is drawn by the bound
 * [BarcodeBitmapProvider] once the provider, the format and the message are all set and the view
 * has a width; until then (or when the provider yields no bitmap) the image is cleared.
 */
class BarcodeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Every setter renders again, so assignment order does not matter; the barcode appears once
     * the last missing value is set.
     */
    var barcodeBitmapProvider: BarcodeBitmapProvider? = null
        set(value) {
            field = value
            renderBarcode()
        }

    var barcodeFormat: BarcodeFormat? = null
        set(value) {
            field = value
            renderBarcode()
        }

    var barcodeMessage: String? = null
        set(value) {
            field = value
            renderBarcode()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Changes to height alone skip rendering, because the bitmap size depends only on the
        // width.
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted: a new bitmap's layout request made inside this layout pass would be dropped, and
        // the wrapped height would stay 0.
        if (w != oldw) post { renderBarcode() }
    }

    private fun renderBarcode() {
        val provider = barcodeBitmapProvider
        val format = barcodeFormat
        val message = barcodeMessage
        // Width excludes horizontal padding and is 0 before the first layout. Example: 624 wide
        // with 12 padding on each side gives 600, so the barcode is 600×200. The division is
        // integer, so 602 also gives 200.
        val barcodeWidth = width - paddingLeft - paddingRight
        if (provider == null || format == null || message.isNullOrBlank() || barcodeWidth <= 0) {
            setImageDrawable(null)
            return
        }
        // The view wraps its height, so the barcode height follows from the width.
        setImageBitmap(provider.generate(message, format, barcodeWidth, barcodeWidth / BARCODE_ASPECT_RATIO))
    }

    private companion object {
        const val BARCODE_ASPECT_RATIO = 3
    }
}
