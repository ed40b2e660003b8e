/*
 * A full-screen dialog for entering a checkout by hand, sharing a CheckoutViewModel with its
 * parent fragment (presumably the scanner screen). showAsDialog clears the shared snackbar, search
 * result and view state before the dialog is shown. onViewCreated switches the shared mode to
 * MANUAL, attaches debounced button and editor listeners, and observes four shared LiveData
 * streams. Picking an availability format checks out with it, and dismissing the dialog puts the
 * shared mode back to SCANNER with continuous scanning re-enabled.
 */
package com.selsanex.ui.fragments.checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import app.checkout.AvailabilityFormatListener
import app.checkout.BarcodeEditorActionListener
import app.checkout.CheckoutMode
import app.checkout.ManualCheckoutFragmentBase
import app.checkout.ManualLoadingObserver
import app.checkout.ManualResultObserver
import app.checkout.ManualScannerObserver
import app.checkout.ManualSearchResultObserver
import app.databinding.AbstractManualCheckoutBinding
import app.support.DialogResult
import app.ui.DebouncedClickListener
import app.util.clearDialogTitle
import app.util.makeSnackbar

import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.crrl.R
import com.google.android.material.snackbar.Snackbar
import unnamed.ManualCheckoutClickListener

class ManualCheckoutFragment : ManualCheckoutFragmentBase(), AvailabilityFormatListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view exists.
     */
    lateinit var binding: AbstractManualCheckoutBinding
    /**
     * Stays null until the end of onViewCreated, when it is built from the inflated root view.
     */
    var snackbar: Snackbar? = null
    private val manualViewModel by viewModels<ManualCheckoutViewModel>()

    /**
     * Resets the shared state first so the observers added in onViewCreated do not replay values
     * left over from an earlier session. Reading checkoutViewModel here requires this fragment to
     * already have a parent fragment.
     */
    fun showAsDialog(dialog: DialogFragment) {
        with(checkoutViewModel) {
            snackbarMutable.value = null
            searchResultMutable.value = null
            viewStateMutable.value = DialogResult.Cancelled
        }
        dialog.show(parentFragmentManager, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<AbstractManualCheckoutBinding>(
            inflater, R.layout.fragment_manual_checkout, container, false
        ).apply {
            // Using the view lifecycle stops bound LiveData updates once the dialog's view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            setManualModel(manualViewModel)
            setCheckoutModel(checkoutViewModel)
            // Dismissing from the toolbar also runs onDismiss, which restores scanner mode.
            toolbar.setNavigationOnClickListener { dismiss() }
        }

        clearDialogTitle()

        return binding.root
    }

    override fun onFormatSelected(format: BibAvailabilityFormat) {
        checkoutViewModel.checkOut(format)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, so the parent screen always gets back to SCANNER mode.
        checkoutViewModel.setScreenState(CheckoutMode.SCANNER)
        checkoutViewModel.setContinueScanningEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The mode is set before any observer is attached.
        checkoutViewModel.setScreenState(CheckoutMode.MANUAL)
        // Both buttons ignore repeated taps within 2 seconds
        binding.primaryButton.setOnClickListener(
            DebouncedClickListener(
                2000L,
                ManualCheckoutClickListener(0, binding, this)
            )
        )

        // The first argument, 0 or 1, is the only thing that sets the secondary button's listener
        // apart from the primary one.
        binding.secondaryButton.setOnClickListener(
            DebouncedClickListener(
                2000L,
                ManualCheckoutClickListener(1, binding, this)
            )
        )

        binding.input.setOnEditorActionListener(BarcodeEditorActionListener(this))

        // Unlike the other three streams, this one is observed against the fragment's own
        // lifecycle rather than the view lifecycle.
        checkoutViewModel.snackbar.observe(
            this, ManualScannerObserver(this)
        )
        checkoutViewModel.searchResult.observe(
            viewLifecycleOwner, ManualSearchResultObserver(this)
        )
        checkoutViewModel.viewState.observe(
            viewLifecycleOwner, ManualResultObserver(this)
        )
        checkoutViewModel.loading.observe(
            viewLifecycleOwner, ManualLoadingObserver(this)
        )
        // LiveData delivers to an observer only once its owner is started, which happens after
        // onViewCreated returns, so this assignment comes before any delivery.
        snackbar = binding.root.makeSnackbar()
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
    }

    /**
     * The owner lambda scopes this view model to the parent fragment, so its state is shared with
     * it; requireParentFragment throws IllegalStateException if there is no parent.
     */
    val checkoutViewModel by viewModels<CheckoutViewModel>({ requireParentFragment() })

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
