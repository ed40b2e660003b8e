/*
 * Shows a full-screen dialog with a detailed view of a checkout error. It inflates the
 * error-detail layout into a toolbar binding and binds it to the parent fragment's checkout view
 * model. The toolbar's navigation button dismisses the dialog.
 */
package com.selsanex.ui.fragments.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.checkout.CheckoutErrorDetailFragmentBase
import app.databinding.CheckoutToolbarBaseBinding
import com.selsanex.crrl.R

class CheckoutErrorDetailFragment : CheckoutErrorDetailFragmentBase() {

    private lateinit var binding: CheckoutToolbarBaseBinding

    /**
     * The view model is scoped to the parent fragment, so this dialog reads the same checkout
     * state the scanner screen writes; requireParentFragment() throws if the dialog was not shown
     * as a child fragment.
     */
    private val viewModel: CheckoutViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate<CheckoutToolbarBaseBinding>(
                inflater,
                R.layout.fragment_checkout_error_detail,
                container,
                false
            ).apply {
                // Binding to the view lifecycle makes LiveData-backed bindings stop updating once
                // this dialog's view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@CheckoutErrorDetailFragment.viewModel)
                toolbar.setNavigationOnClickListener {
                    dismiss()
                }
            }

        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
    }
}
