/*
 * Asks for the process camera provider asynchronously, then on the main thread builds a preview
 * shown in the fragment's previewView and an image analysis run by the fragment's ImageAnalyzer.
 * It binds both to the back camera under the fragment's view lifecycle and stores the resulting
 * camera handles on the fragment.
 */
package app.barcode.di

import androidx.camera.view.PreviewView
import com.selsanex.crrl.R
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment
import java.util.concurrent.Executors

/**
 * Binds the camera preview and the fragment's image analyzer to the fragment's view lifecycle,
 * then keeps the camera's control and info on the fragment for the torch action.
 */
class BarcodeScannerTask(private val fragment: BarcodeScannerFragment) : Runnable {
    override fun run() {
        val context = fragment.requireContext()
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(fragment.binding.root.findViewById<PreviewView>(R.id.previewView).surfaceProvider)
            }
            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so the
            // analyzer is handed the newest frame.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            // Each run creates its own single-thread executor, so frames are analysed off the main
            // thread and one at a time.
            analysis.setAnalyzer(Executors.newSingleThreadExecutor(), fragment.ImageAnalyzer())
            // Clears use cases bound earlier, so a second run, such as after the permission grant,
            // starts from nothing.
            provider.unbindAll()
            val camera = provider.bindToLifecycle(
                fragment.viewLifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                analysis
            )
            // Set only after binding returns; a failed bind leaves the fragment's previous values
            // in place.
            fragment.cameraControl = camera.cameraControl
            fragment.cameraInfo = camera.cameraInfo
        }, ContextCompat.getMainExecutor(context))
    }
}
