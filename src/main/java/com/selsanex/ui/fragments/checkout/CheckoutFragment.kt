/*
 * Runs the main checkout screen as a full-screen dialog that scans barcodes with the camera. On
 * view creation it builds the camera controller, feeds scan outcomes into the view model, and
 * starts scanning once camera permission is held. After that it reacts to view-model LiveData
 * through observer objects. Toolbar items toggle the torch and open manual entry as a child dialog
 * that shares this fragment's view model. Back navigation asks for confirmation while items are
 * checked out. Destroying the fragment resets the view-model state and unlocks orientation.
 */
package com.selsanex.ui.fragments.checkout

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.TorchState
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import app.di.ViewIds
import app.checkout.AvailabilityFormatListener
import app.checkout.CheckoutDialogLambda
import app.checkout.CheckoutDismissRunnable
import app.checkout.CheckoutFragmentBase
import app.checkout.CheckoutMode
import app.checkout.CheckoutObserver
import app.checkout.CheckoutResultObserver
import app.checkout.CheckoutScannerObserver
import app.checkout.DismissDialogLambda
import app.checkout.FlashModeObserver
import app.checkout.ScanDelayRunnable
import app.checkout.SearchResultObserver
import app.databinding.CheckoutBaseBinding
import app.strings.CheckoutStrings
import app.strings.SettingsStrings
import app.settings2.PluralCategory
import app.support.DialogResult
import app.ui.DebouncedClickListener
import app.ui.common.DialogMessage
import app.barcode.scanner.CameraController
import app.ui.getRealScreenHeight
import app.ui.getRealScreenWidth
import app.util.closeFragment
import app.util.getStringValueWithParams
import app.util.hasPermissions
import app.util.makeSnackbar
import app.util.replaceVars
import app.util.setMenuDescription
import app.util.setOrientation
import app.util.showDialogWithNegative
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.crrl.R
import kotlin.math.min
import unnamed.CheckoutClickListener

class CheckoutFragment : CheckoutFragmentBase(), AvailabilityFormatListener {

    private lateinit var binding: CheckoutBaseBinding

    /**
     * Assigned in onViewCreated from the root view; it stays null until then.
     */
    var snackbar: Snackbar? = null

    /**
     * Set in onViewCreated. The torch menu listener reads it, which is safe only because the menu
     * can be clicked only after the view is created.
     */
    lateinit var barcodeScanner: CameraController

    /**
     * Scoped to this fragment, and it is the instance that child dialogs reach through
     * requireParentFragment().
     */
    val viewModel: CheckoutViewModel by viewModels()

    /**
     * It is registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is started. When permission is granted, scanning starts the
     * same way as when it was already held. When it is denied, the screen closes.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                binding.barcodeScannerLayout.previewView.post(ScanDelayRunnable(this))
            } else {
                closeFragment()
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), R.style.AppTheme_Dialog_FullScreen) {
            /**
             * With at least one checked-out item, a confirmation dialog is shown instead of
             * closing. Its text is a plural message, picked by the item count from the ONE and
             * OTHER keys, then a secondary message, joined by a blank line. With zero items, the
             * screen closes immediately.
             */
            override fun onBackPressed() {
                val model = viewModel
                if (model.getItemCount() > 0) {
                    requireContext().showDialogWithNegative(
                        message = DialogMessage(
                            title = model.getString(CheckoutStrings.CHECKOUT_LEAVE_TITLE.key),
                            description = listOf(
                                model.getQuantityString(
                                    hashMapOf(
                                        PluralCategory.ONE to CheckoutStrings.CHECKOUT_LEAVE_MESSAGE_PRIMARY_ONE.key,
                                        PluralCategory.OTHER to CheckoutStrings.CHECKOUT_LEAVE_MESSAGE_PRIMARY_MANY.key
                                    ), model.getItemCount()
                                ).replaceVars(
                                    hashMapOf("nonBreakingSpace" to " \u00A0 ")
                                ),
                                model.getStringValueWithParams(
                                    key = CheckoutStrings.CHECKOUT_LEAVE_MESSAGE_SECONDARY.key,
                                    params = hashMapOf("nonBreakingSpace" to " \u00A0 ")
                                )
                            ).joinToString("\n\n"),
                            positiveActionText = model.getString(CheckoutStrings.CHECKOUT_FINISH_TEXT.key),
                            negativeActionText = model.getString(SettingsStrings.CANCEL.key)
                        ),
                        positiveCallback = CheckoutDialogLambda(this@CheckoutFragment),
                        negativeCallback = DismissDialogLambda
                    )
                } else
                    closeFragment()
            }
        }
    }

    /**
     * Shared by onCreateView and onViewCreated, which each look up the torch item on their own
     * toolbar reference.
     */
    fun getTorchItem(toolbar: Toolbar): MenuItem = toolbar.menu
        .findItem(R.id.action_toggle_torch)

    /**
     * Scanning is paused and any pending snackbar, search result and view state are cleared first,
     * so the scanner's observers do not act on stale values while the manual dialog is open.
     */
    fun showManualEntry(dialogFragment: DialogFragment) {
        viewModel.setContinueScanningEnabled(false)
        viewModel.apply {
            snackbarMutable.value = null
            searchResultMutable.value = null
            viewStateMutable.value = DialogResult.Cancelled
        }
        // Shown as a child, so the dialog's requireParentFragment() is this fragment and it shares
        // this fragment's CheckoutViewModel.
        dialogFragment.show(childFragmentManager, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate<CheckoutBaseBinding>(
                inflater,
                R.layout.fragment_checkout,
                container,
                false
            ).apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@CheckoutFragment.viewModel)

                val toolbar: Toolbar = barcodeScannerLayout.toolbar
                getTorchItem(toolbar).apply {
                    // The item starts with the turn-on text; the click listener swaps it after
                    // each toggle.
                    setMenuDescription(this@CheckoutFragment.viewModel.flashlightOnText)
                    setOnMenuItemClickListener {
                        barcodeScanner.cameraControl?.let {
                            // This requests the opposite of the current torch state. When the
                            // camera control is still null, nothing is toggled, but the
                            // description below is still updated.
                            it.enableTorch(barcodeScanner.cameraInfo?.torchState?.value != TorchState.ON)
                        }
                        // Change icon description depending on the flash state
                        it.setMenuDescription(
                            if (barcodeScanner.cameraInfo?.torchState?.value == TorchState.ON)
                                this@CheckoutFragment.viewModel.flashlightOffText
                            else
                                this@CheckoutFragment.viewModel.flashlightOnText
                        )
                        true
                    }
                }
                // This opens a new manual checkout dialog through showManualEntry, so scanning is
                // paused before it appears.
                toolbar.menu.findItem(R.id.action_checkout_manual_entry).apply {
                    setMenuDescription(this@CheckoutFragment.viewModel.keyboardIconText)
                    setOnMenuItemClickListener {
                        showManualEntry(ManualCheckoutFragment())
                        true
                    }
                }
            }
        dialog?.setTitle(" ")
        return binding.root
    }

    override fun onFormatSelected(bibAvailabilityFormat: BibAvailabilityFormat) {
        this.viewModel.checkOut(bibAvailabilityFormat)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The snackbar is created before the observers are attached below, so it exists when the
        // view model first pushes a snackbar value.
        snackbar = binding.root.makeSnackbar()
        // Every scan result goes straight to viewModel.handleScanOutcome. The torch-state observer
        // is attached only when the controller reports a flash unit, and it is tied to the view
        // lifecycle.
        barcodeScanner = CameraController(
            requireContext(),
            binding.barcodeScannerLayout.previewView,
            scanner = binding.barcodeScannerLayout.scanner.centerView,
            lifecycleOwner = viewLifecycleOwner,
            onScanBarcodeListener = { t -> this.viewModel.handleScanOutcome(t) },
            onHasFlashUnitListener = {
                barcodeScanner.cameraInfo?.torchState?.observe(
                    viewLifecycleOwner,
                    FlashModeObserver(this)
                )
            }
        )
        viewModel.setScreenState(CheckoutMode.SCANNER)
        requireView().findViewById<View>(ViewIds.centerView).apply {
            // The scan window's height is half the shorter screen side. For example, on a 1080 ×
            // 2340 screen, min gives 1080, so the height is 540 px.
            layoutParams.height = min(requireActivity().getRealScreenWidth(), requireActivity().getRealScreenHeight()) / 2
        }
        // The torch item is hidden when the device lacks a camera flash, and also when
        // componentContext is null.
        getTorchItem(requireView().findViewById<Toolbar>(ViewIds.toolbar)).isVisible =
            componentContext?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ?: false

        // If permission is already held, scanning starts on the preview view's next message loop.
        // Otherwise the permission request above decides between starting and closing.
        if (componentContext?.hasPermissions(Manifest.permission.CAMERA) == true) {
            binding.barcodeScannerLayout.previewView.post(ScanDelayRunnable(this))
        } else {
            permissionRequest.launch(Manifest.permission.CAMERA)
        }
        // Both buttons get a CheckoutClickListener with a different first argument, each wrapped
        // in a 2000 ms debounce against double taps.
        binding.primaryButton.setOnClickListener(DebouncedClickListener(2000L, CheckoutClickListener(0, this)))
        binding.secondaryButton.setOnClickListener(DebouncedClickListener(2000L, CheckoutClickListener(1, this)))
        // All observers use the view lifecycle owner, so they are removed when the view is
        // destroyed even if the fragment outlives it.
        viewModel.apply {
            snackbar.observe(viewLifecycleOwner, CheckoutScannerObserver(this@CheckoutFragment))
            searchResult.observe(viewLifecycleOwner, SearchResultObserver(this@CheckoutFragment))
            continueScanning.observe(viewLifecycleOwner, CheckoutObserver(0, this@CheckoutFragment))
            loading.observe(viewLifecycleOwner, CheckoutObserver(1, this@CheckoutFragment))
            viewState.observe(viewLifecycleOwner, CheckoutResultObserver(this@CheckoutFragment))
        }
    }

    override fun onDestroy() {
        // This clears shared checkout state, including emptying the checked-out list and setting
        // the view state to Cancelled, so nothing carries over to a later checkout session.
        viewModel.apply {
            snackbarMutable.value = null
            searchResultMutable.value = null
            checkedOutItemsMutable.value = mutableListOf()
            viewStateMutable.value = DialogResult.Cancelled
        }
        // Orientation is unlocked here so the activity can rotate freely after the scanner closes.
        requireActivity().setOrientation(lock = false)
        super.onDestroy()
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen
    }

}
