/*
 * Shows a full-screen camera scanner that decodes barcodes inside the center view's region and
 * starts a search for each new value. onCreateView builds the toolbar and stores the binding, and
 * onViewCreated wires the LiveData observers, sizes the center view and starts the camera by
 * posting a task to the preview view, after a permission request if needed. ImageAnalyzer uses the
 * view model's atomic scan flag so that frames are decoded one at a time.
 */
package com.selsanex.ui.fragments.mainfragments.search.barcode

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.TorchState
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.barcode.di.BarcodeMessageObserver
import app.barcode.di.BarcodeScannerFragmentBase
import app.barcode.di.BarcodeScannerOuterTask
import app.barcode.di.BarcodeScannerTask
import app.barcode.di.BibAboutTitleObserver
import app.barcode.di.SearchByIsbnCoroutine
import app.barcode.scanner.BarcodeError
import app.barcode.scanner.BitmapScanner
import app.databinding.BarcodeScannerBinding
import app.di.ViewIds
import app.library.model.Result
import app.ui.getRealScreenHeight
import app.ui.getRealScreenWidth
import app.util.clearDialogTitle
import app.util.cropBitmapToView
import app.util.hasFlash
import app.util.hasPermissions
import app.util.makeSnackbar
import app.util.setMenuDescription
import app.util.toBitmap
import com.selsanex.crrl.R
import com.google.android.material.snackbar.Snackbar
import dismissal.NavigationIcon
import kotlinx.coroutines.launch
import kotlin.math.min

class BarcodeScannerFragment : BarcodeScannerFragmentBase() {

    companion object {
        /**
         * Passed unchanged as the second argument of the BitmapScanner.scan call in analyze.
         */
        const val DEFAULT_ARG = 0
    }

    val viewModel by viewModels<BarcodeScannerViewModel>()

    lateinit var binding: BarcodeScannerBinding

    /**
     * Both are lateinit and read by the torch menu listener, so they must be assigned before the
     * torch item is tapped, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var cameraControl: CameraControl
    lateinit var cameraInfo: CameraInfo
    var snackbar: Snackbar? = null


    /**
     * Returns the theme for this dialog
     */
    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen
    }

    /**
     * Registered in a property initializer so it happens during construction, before the fragment
     * is created, as the Activity Result API requires. A grant posts BarcodeScannerOuterTask to
     * the preview view's queue, and a refusal closes the scanner.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                requireView().findViewById<PreviewView>(ViewIds.previewView)
                    .post(BarcodeScannerOuterTask(fragment = this))
            } else {
                dismiss()
            }
        }

    fun findTorchMenuItem(toolbar: Toolbar): MenuItem {
        return toolbar.menu.findItem(R.id.action_toggle_torch)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<BarcodeScannerBinding>(inflater, R.layout.fragment_barcode_scanner, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not observe or
        // refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)


        val toolbar = binding.toolbar

        toolbar.setNavigationOnClickListener {
            dismiss()
        }

        val torchAction = findTorchMenuItem(toolbar)

        torchAction.setMenuDescription(viewModel.torchOnLabel.value)

        // Inverts the torch. ON requests off, and any other value, including null, requests on.
        // The description is then chosen from the state read right after the request.
        torchAction.setOnMenuItemClickListener { item ->
            cameraControl.enableTorch(
                cameraInfo.torchState.value != TorchState.ON
            )
            item.setMenuDescription(
                if (cameraInfo.torchState.value == TorchState.ON) viewModel.torchOffLabel.value else viewModel.torchOnLabel.value
            )
            true
        }
        val manualBarcodeScannerAction = toolbar.menu.findItem(R.id.action_checkout_manual_entry)
        manualBarcodeScannerAction.isVisible = false
        // onViewCreated reads this field, and the fragment lifecycle calls it only after
        // onCreateView returns.
        this.binding = binding
        clearDialogTitle()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        snackbar =
            binding.root.makeSnackbar()

        // Both observers are tied to viewLifecycleOwner, so they stop with the view and are not
        // stacked when the view is recreated.
        viewModel.results.observe(viewLifecycleOwner, BarcodeMessageObserver(this))

        viewModel.message.observe(viewLifecycleOwner, BibAboutTitleObserver(this))

        // Half the shorter real screen side; for example, 1080 by 2340 pixels gives a height of
        // 540.
        requireView().findViewById<View>(ViewIds.centerView).layoutParams.also {
            it.height = (min(requireActivity().getRealScreenWidth(), requireActivity().getRealScreenHeight()) / 2)
        }

        requireView().findViewById<Toolbar>(ViewIds.toolbar).run {
            // Visible only when a context exists and hasFlash returns true.
            findTorchMenuItem(this).isVisible = this@BarcodeScannerFragment.context?.hasFlash() == true
        }

        // If the permission is already held, the camera task is posted at once. Otherwise, the
        // launcher's callback posts its own task or dismisses.
        if (context?.hasPermissions(Manifest.permission.CAMERA) == true) {
            requireView().findViewById<PreviewView>(ViewIds.previewView)
                .post(BarcodeScannerTask(fragment = this))
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

    }


    /**
     * A frame is decoded only when tryStartScan(false) takes the scan flag. Frames that arrive
     * while the flag is held are just closed.
     */
    inner class ImageAnalyzer : ImageAnalysis.Analyzer {
        @SuppressLint("UnsafeExperimentalUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            // Only one frame is scanned at a time
            if (imageProxy.image != null && viewModel.tryStartScan(expected = false)) {
                val mediaImage = imageProxy.image ?: return

                val bitmap = mediaImage.toBitmap(
                    requireContext(),
                    imageProxy.imageInfo.rotationDegrees
                )

                if (view?.findViewById<PreviewView>(ViewIds.previewView) != null && view?.findViewById<View>(
                        ViewIds.centerView
                    ) != null
                ) {
                    // Only the part of the bitmap under the center view is scanned.
                    val croppedBitmap = bitmap.cropBitmapToView(
                        requireView().findViewById(ViewIds.previewView),
                        requireView().findViewById<View>(ViewIds.centerView)
                    )

                    BitmapScanner().scan(croppedBitmap, DEFAULT_ARG) {
                        when (it) {
                            is Result.Success -> {
                                // A non-empty value different from lastScannedValue starts a
                                // search in viewModelScope and leaves the flag held. An empty or
                                // repeated value releases it with tryStartScan(true), so the next
                                // frame is tried.
                                if (!it.value?.barcodeValue.isNullOrEmpty() && it.value?.barcodeValue != viewModel.lastScannedValue) {
                                    viewModel.viewModelScope.launch(
                                        block = SearchByIsbnCoroutine(
                                            viewModel,
                                            it.value?.barcodeValue!!
                                        )
                                    )
                                } else {
                                    viewModel.tryStartScan(expected = true)
                                }
                            }
                            is Result.Error -> {
                                // Published to results, which the BarcodeMessageObserver
                                // registered in onViewCreated receives.
                                viewModel.mutableResults.value =
                                    BarcodeError(it.value.resolve(viewModel), null)
                            }
                        }
                    }
                }
            }

            // Closing the proxy lets CameraX deliver the next frame to the analyzer.
            imageProxy.close()
        }
    }

}
