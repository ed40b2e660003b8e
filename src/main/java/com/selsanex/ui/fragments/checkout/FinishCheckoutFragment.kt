/*
 * Shows the full-screen finish-checkout dialog with an item-count message. The message text comes
 * from its own FinishCheckoutViewModel, while the count and the loading flag live in the parent
 * fragment's CheckoutViewModel. Done opens DisplayCheckedOutItemsFragment on top of this dialog.
 * Back, from the button or the system key, dismisses it and sets the parent's loading state to
 * true.
 */
package com.selsanex.ui.fragments.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.selsanex.crrl.R
import app.databinding.FinishCheckoutBinding
import app.checkout.FinishCheckoutFragmentBase
import app.strings.CheckoutStrings
import app.settings2.PluralCategory
import app.ui.DebouncedClickListener

class FinishCheckoutFragment : FinishCheckoutFragmentBase() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private lateinit var binding: FinishCheckoutBinding

    private val viewModel by viewModels<FinishCheckoutViewModel>()

    /**
     * Scoped to the parent fragment, so it is the same instance shared by the parent and by the
     * items fragment opened from here.
     */
    val checkoutViewModel by viewModels<CheckoutViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * A custom dialog so that Back, like Done, both dismisses the dialog and sets the parent's
     * loading state.
     */
    override fun onCreateDialog(
            savedInstanceState: Bundle?
    ): Dialog =
        object : Dialog(requireContext(), R.style.AppTheme_Dialog_FullScreen) {
            override fun onBackPressed() {
                dismiss()
                checkoutViewModel.setLoading(true)
            }
        }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? =
        DataBindingUtil.inflate<FinishCheckoutBinding>(inflater, R.layout.fragment_finish_checkout, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@FinishCheckoutFragment.viewModel)
        }.also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.buttonDone.setOnClickListener(
                DebouncedClickListener(2000L) {
                    // Shown through parentFragmentManager, so the new fragment gets the same
                    // parent and its requireParentFragment lookup finds the same
                    // CheckoutViewModel. This dialog stays open underneath it.
                    DisplayCheckedOutItemsFragment().show(parentFragmentManager, null)
                }
        )

        binding.buttonBack.setOnClickListener(
                DebouncedClickListener(2000L) {
                    dismiss()
                    checkoutViewModel.setLoading(true)
                }
        )

        with(viewModel) {
            // Only ONE and OTHER are mapped here, unlike the items screen, which also maps ZERO.
            // The string source resolves the category for getItemCount.
            messageState.value =
                getQuantityString(
                    hashMapOf(
                        PluralCategory.ONE to CheckoutStrings.CHECKOUT_ITEM_COUNT_ONE.key,
                        PluralCategory.OTHER to CheckoutStrings.CHECKOUT_ITEM_COUNT_MANY.key
                    ),
                    checkoutViewModel.getItemCount()
                )
        }
    }

    override fun getTheme(): Int =
        R.style.AppTheme_Dialog_FullScreen

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
