/*
 * Shows the checkout success screen as a dialog that shares the parent fragment's
 * CheckoutViewModel. Once the view exists, it posts a SuccessDismissRunnable built from this
 * fragment to run after 1500 ms and triggers the CHECKOUT_SUCCESS vibration. Whenever the dialog
 * is dismissed, it turns continue-scanning back on in the shared model.
 */
package com.selsanex.ui.fragments.checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.selsanex.crrl.R
import app.databinding.FragmentCheckoutSuccessBinding
import app.checkout.CheckoutSuccessFragmentBase
import app.checkout.SuccessDismissRunnable
import app.checkout.events.CheckoutEvent
import app.util.vibrateFeedback

class CheckoutSuccessFragment : CheckoutSuccessFragmentBase() {

    private lateinit var binding: FragmentCheckoutSuccessBinding

    /**
     * Scoped to the parent fragment, so it is the same instance the parent uses;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val viewModel by viewModels<CheckoutViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? =
        DataBindingUtil.inflate<FragmentCheckoutSuccessBinding>(inflater, R.layout.fragment_checkout_success, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CheckoutSuccessFragment.viewModel)
        }.also { binding = it }.root

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.setContinueScanningEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.postDelayed(SuccessDismissRunnable(this), 1500)
        vibrateFeedback(CheckoutEvent.CHECKOUT_SUCCESS, requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
