/*
 * Converts YUV_420_888 camera frames into a bitmap. convert packs the planes into one NV21 byte
 * array through copyPlanes, uploads it to a RenderScript allocation and runs the YUV to RGB
 * intrinsic into an allocation bound to the output bitmap. The byte array, both allocations and
 * lastIndex are created on the first call and reused later, and convert is synchronized because
 * all calls share them.
 */
package app.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.renderscript.Type

class ImageConverter(context: Context) {
    val renderScript = RenderScript.create(context)

    val yuvToRgb = ScriptIntrinsicYuvToRGB.create(
        renderScript,

        Element.U8_4(renderScript)
    )

    /**
     * Y sample count of the first frame's crop; copyPlanes uses it as the start of the chroma
     * block, so it stays -1 until convert runs.
     */
    var lastIndex = -1

    var inputAllocation: Allocation? = null

    var outputAllocation: Allocation? = null

    /**
     * Kept on the instance between calls, so convert allocates the buffer only once.
     */
    var cachedBytes : ByteArray? = null

    /**
     * Converts a YUV_420_888 [image] into the ARGB [output] bitmap. The planes are copied in NV21
     * order and converted by the RenderScript YUV to RGB intrinsic.
     */
    @Synchronized
    fun convert(image: Image, output: Bitmap) {
        val bytes = cachedBytes ?: run {
            lastIndex = image.cropRect.width() * image.cropRect.height()
            // A 640x480 crop gives 307200 Y bytes; at 12 bits per pixel the array is 307200 * 12 /
            // 8 = 460800 bytes.
            ByteArray(lastIndex * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8)
                .also { cachedBytes = it }
        }
        copyPlanes(image, bytes)
        val input = inputAllocation ?: Allocation.createSized(
            renderScript,
            Type.Builder(renderScript, Element.YUV(renderScript)).setYuvFormat(ImageFormat.NV21).create().element,
            bytes.size
        ).also { inputAllocation = it }
        // Bound to the first bitmap passed in; its pixels are copied into each call's output.
        val out = outputAllocation ?: Allocation.createFromBitmap(renderScript, output).also { outputAllocation = it }
        input.copyFrom(bytes)
        yuvToRgb.setInput(input)
        yuvToRgb.forEach(out)
        out.copyTo(output)
    }

    // Copies the cropped planes into outputBytes: the first plane from offset 0,
    // the second and third interleaved starting at lastIndex + 1 and lastIndex.
    fun copyPlanes(image: Image, outputBytes: ByteArray) {
        val crop = image.cropRect
        var area: Rect
        var pixelStride: Int
        var position: Int
        var rowStride: Int
        var output = 0
        var channelOffset = 0
        val outputStride = 1
        for ((planeIdx, plane) in image.planes.withIndex()) {
            when (planeIdx) {
                0 -> {
                    channelOffset = 0
                    output = 1
                }

                // NV21 pairs chroma as V then U: V (plane 2) fills positions from lastIndex and U
                // (plane 1) those one after, each stepping by 2.
                1 -> {
                    channelOffset = lastIndex + 1
                    output = 2
                }

                2 -> {
                    channelOffset = lastIndex
                    output = 2
                }

                else -> continue
            }
            val buffer = plane.buffer
            rowStride = plane.rowStride
            pixelStride = plane.pixelStride
            // Chroma is subsampled by two both ways, so a 640x480 crop yields 320x240 samples per
            // plane, 153600 interleaved bytes.
            area = if (planeIdx == 0) {
                crop
            } else Rect(
                crop.left / 2,
                crop.top / 2,
                crop.right / 2,
                crop.bottom / 2

            )

            val planeWidth = area.width()
            val planeHeight = area.height()
            val battery = ByteArray(plane.rowStride)
            // With pixelStride 2 and width 320 this is (320 - 1) * 2 + 1 = 639 bytes, ending at
            // the last needed sample.
            val encodeW =
                if (pixelStride == outputStride && output == outputStride) planeWidth else (planeWidth - 1) * pixelStride + 1

            for (row in 0 until planeHeight) {
                position = rowStride * (area.top + row) + pixelStride * area.left
                buffer.position(position)
                // Only the Y plane with adjacent samples is bulk-copied; other rows are picked
                // apart one sample at a time.
                if (pixelStride == outputStride && output == outputStride) {
                    buffer[outputBytes, channelOffset, encodeW]

                    channelOffset += encodeW
                } else {
                    buffer.get(battery, 0, encodeW)
                    for (col in 0 until planeWidth) {

                        outputBytes[channelOffset] = battery[pixelStride * col]
                        channelOffset += output
                    }
                }
            }
        }
    }
}
