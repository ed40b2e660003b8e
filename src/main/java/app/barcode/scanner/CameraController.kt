/*
 * Sets up CameraX for barcode scanning. startCamera gets the provider asynchronously, binds a
 * preview and a latest-frame analysis to the back camera, records the camera handles and reports a
 * flash unit. Frames are analysed on a private single-thread executor: each is converted upright,
 * cropped to the scanner view and decoded by BitmapScanner. An AtomicBoolean shared between the
 * analysis thread and callers gates scanning, and the scan listener is posted to the main
 * executor.
 */
package app.barcode.scanner

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.library.model.BarcodeScannerResponse
import app.library.model.Result
import app.strings.LocalizableError
import app.util.cropBitmapToView
import app.util.toBitmap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Binds the camera preview and a barcode analyzer to [lifecycleOwner]. Only the part of each frame
 * under [scanner] is decoded. After each reported outcome scanning pauses until
 * [setScanningEnabled] turns it back on.
 */
class CameraController(
    private val context: Context,
    private val previewView: PreviewView,
    private val scanner: View,
    private val lifecycleOwner: LifecycleOwner,
    private val onScanBarcodeListener: (Result<BarcodeScannerResponse?, LocalizableError>) -> Unit,
    private val onHasFlashUnitListener: () -> Unit
) {
    /**
     * Null until startCamera's listener has bound the camera; readable from outside but assigned
     * only inside this class.
     */
    var cameraInfo: CameraInfo? = null
        private set
    var cameraControl: CameraControl? = null
        private set

    /**
     * Read on the analysis thread and written by setScanningEnabled from any thread; starts true
     * so the first frames are scanned.
     */
    private val scanningEnabled = AtomicBoolean(true)
    /**
     * One thread for every frame, so analyze never runs concurrently with itself.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    private val mainExecutor = ContextCompat.getMainExecutor(context)

    fun setScanningEnabled(enabled: Boolean) {
        scanningEnabled.set(enabled)
    }

    fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analysis.setAnalyzer(analysisExecutor, ImageAnalysis.Analyzer { analyze(it) })
            provider.unbindAll()
            val camera = provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            cameraInfo = camera.cameraInfo
            cameraControl = camera.cameraControl
            // The flash listener runs only when the bound camera reports a flash unit; otherwise
            // nothing is called.
            if (camera.cameraInfo.hasFlashUnit()) {
                onHasFlashUnitListener()
            }
        }, mainExecutor)
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null && scanningEnabled.get()) {
            // Rotation is applied during conversion, which is why BitmapScanner is told zero
            // degrees below.
            val bitmap = mediaImage.toBitmap(context, imageProxy.imageInfo.rotationDegrees)
                .cropBitmapToView(previewView, scanner)
            BitmapScanner().scan(bitmap, 0) { result ->
                // Frames without a readable barcode are skipped silently; a value or an error is
                // reported once and pauses scanning.
                val found = result !is Result.Success || result.value != null
                // compareAndSet checks and clears the flag in one step, so an outcome decoded just
                // as scanning was switched off, or a second one before re-enabling, is not
                // reported.
                if (found && scanningEnabled.compareAndSet(true, false)) {
                    mainExecutor.execute { onScanBarcodeListener(result) }
                }
            }
        }
        // Runs whether or not a frame was scanned, including for a null image or disabled
        // scanning, so CameraX can deliver the next frame.
        imageProxy.close()
    }
}
