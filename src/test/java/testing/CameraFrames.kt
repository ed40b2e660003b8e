package testing

import android.graphics.ImageFormat
import android.media.Image
import androidx.camera.core.ImageProxy
import com.google.zxing.common.BitMatrix
import java.nio.ByteBuffer

/** Camera frames for the scanners' own analysers: what CameraX hands over when the camera sees a printed barcode. */
object CameraFrames {
    /** A grey YUV_420_888 frame of [bars] (black where set), wrapped by CameraX's own AndroidImageProxy. */
    fun of(bars: BitMatrix): ImageProxy {
        // Rounded down to even because 4:2:0 chroma is half size both ways, e.g. a 101x57 matrix
        // gives a 100x56 frame, dropping the last column and row.
        val w = bars.width / 2 * 2
        val h = bars.height / 2 * 2
        // Byte -1 is 0xFF, white luma; set bits become 0, black.
        val luma = ByteArray(w * h) { i -> if (bars[i % w, i / w]) 0 else -1 }
        // Byte -128 is 0x80, neutral chroma, so the frame has no colour; U and V share this one
        // array.
        val chroma = ByteArray(w * h / 4) { -128 }
        fun plane(bytes: ByteArray, rowStride: Int) = object : Image.Plane() {
            override fun getRowStride() = rowStride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
        val image = object : Image() {
            init { mIsImageValid = true }
            private val planes = arrayOf(plane(luma, w), plane(chroma, w / 2), plane(chroma, w / 2))
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = planes
            override fun close() {}
        }
        // Built by reflection with access forced, because this CameraX class cannot be constructed
        // directly from here.
        return Class.forName("androidx.camera.core.AndroidImageProxy").getDeclaredConstructor(Image::class.java)
            .apply { isAccessible = true }.newInstance(image) as ImageProxy
    }
}
