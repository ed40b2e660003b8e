package com.selsanex.ui.fragments.checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.checkout.CheckoutErrorFragmentBase
import app.checkout.ErrorDetailClickListener
import app.checkout.events.CheckoutEvent
import app.databinding.FragmentCheckoutErrorBinding
import app.ui.setOnDebouncedClickListener
import app.util.vibrateFeedback
import com.selsanex.crrl.R

class CheckoutErrorFragment : CheckoutErrorFragmentBase() {

    private lateinit var binding: FragmentCheckoutErrorBinding

    /**
     * The view model is shared with the parent fragment; continuing scanning is switched back on
     * through this shared instance when the dialog is dismissed.
     */
    private val viewModel: CheckoutViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this.binding =
            FragmentCheckoutErrorBinding.inflate(
                inflater,
                container,
                false
            )
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = this@CheckoutErrorFragment.viewModel
                    toolbar.setNavigationOnClickListener {
                        dismiss()
                    }
                }
        return binding.root
    }

    /**
     * Any dismissal re-enables scanning, whether from the toolbar or from the system. The
     * superclass onDismiss is not called here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.setContinueScanningEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Vibrates once, when the view is created, to signal a failed checkout.
        vibrateFeedback(CheckoutEvent.CHECKOUT_FAILURE, requireActivity())
        // Taps are debounced for 2000 ms, so a quick double tap cannot open the error detail
        // twice.
        binding.viewErrorButton.setOnDebouncedClickListener(
            2000L,
            ErrorDetailClickListener(this)
        )
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
    }

}
