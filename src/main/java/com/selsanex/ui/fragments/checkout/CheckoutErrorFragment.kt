/*
 * Shows a full-screen error dialog when a checkout fails. It binds its layout to the parent
 * fragment's checkout view model and vibrates with the failure pattern once the view exists. It
 * wires its main button to open error details, with a debounce. Closing the dialog, by the toolbar
 * or any other route, turns scanning back on in that shared view model.
 */
package com.selsanex.ui.fragments.checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.checkout.CheckoutErrorFragmentBase
import app.checkout.ErrorDetailClickListener
import app.checkout.events.CheckoutEvent
import app.databinding.CheckoutFragmentBinding
import app.ui.setOnDebouncedClickListener
import app.util.vibrateFeedback
import com.selsanex.crrl.R

class CheckoutErrorFragment : CheckoutErrorFragmentBase() {

    private lateinit var binding: CheckoutFragmentBinding

    /**
     * The view model is taken from the parent fragment, so the call in onDismiss acts on the same
     * model the scanner screen observes.
     */
    private val viewModel: CheckoutViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this.binding =
            DataBindingUtil.inflate<CheckoutFragmentBinding>(
                inflater,
                R.layout.fragment_checkout_error,
                container,
                false
            )
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                    setViewModel(this@CheckoutErrorFragment.viewModel)
                    toolbar.setNavigationOnClickListener {
                        dismiss()
                    }
                }
        return binding.root
    }

    /**
     * Any dismissal re-enables scanning, whether from the toolbar or from the system.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.setContinueScanningEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every view creation, so recreating the view, for example after a
        // configuration change, repeats the vibration.
        vibrateFeedback(CheckoutEvent.CHECKOUT_FAILURE, requireActivity())
        // The 2000 ms debounce ignores repeated taps within two seconds, so the details screen
        // cannot be opened twice by a double tap.
        binding.button.setOnDebouncedClickListener(
            2000L,
            ErrorDetailClickListener(this)
        )
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
    }

}
