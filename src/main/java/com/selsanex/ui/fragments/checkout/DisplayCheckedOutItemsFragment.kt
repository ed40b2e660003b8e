/*
 * Shows the items just checked out as a full-screen dialog. In onViewCreated it reads the item
 * list from the parent's CheckoutViewModel and copies it into its own
 * DisplayCheckedOutItemsViewModel. It then sets a plural heading and maps each item to a display
 * item. Finally it observes the display list with a CheckedOutItemsObserver.
 */
package com.selsanex.ui.fragments.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.selsanex.crrl.R
import app.databinding.AbstractDisplayCheckedOutBinding
import app.checkout.CheckedOutItemsObserver
import app.checkout.DisplayCheckedOutItemsFragmentBase
import app.library.model.CheckedOutDisplayItemMapper
import app.strings.CheckoutStrings
import app.settings2.PluralCategory

class DisplayCheckedOutItemsFragment : DisplayCheckedOutItemsFragmentBase() {

    lateinit var binding: AbstractDisplayCheckedOutBinding

    private val checkoutViewModel by viewModels<CheckoutViewModel>(ownerProducer = { requireParentFragment() })

    private val displayViewModel by viewModels<DisplayCheckedOutItemsViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? =
        DataBindingUtil.inflate<AbstractDisplayCheckedOutBinding>(inflater, R.layout.fragment_display_checked_out_items, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setDisplayModel(displayViewModel)
            setCheckoutModel(checkoutViewModel)
            toolbar.setNavigationOnClickListener { dismiss() }
        }.also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A null or empty list leaves headingText and itemsState unset, so the observer below is
        // never called, because LiveData only notifies once a value has been set.
        checkoutViewModel.checkedOutItems.value?.run {

            if (isNotEmpty()) {

                val vm = displayViewModel
                // toList builds a new list, so later changes to the shared collection do not alter
                // what this screen holds.
                vm.checkedOutItems = toList()

                // ZERO maps to the singular key just like ONE. The string source picks the plural
                // category for the count, and the count is at least 1 here because the list is
                // non-empty.
                vm.headingText.value = vm.getQuantityString(
                    hashMapOf(
                        PluralCategory.ZERO to CheckoutStrings.CHECKOUT_ITEM_COUNT_ONE.key,
                        PluralCategory.ONE to CheckoutStrings.CHECKOUT_ITEM_COUNT_ONE.key,
                        PluralCategory.OTHER to CheckoutStrings.CHECKOUT_ITEM_COUNT_MANY.key
                    ),
                    vm.checkedOutItems.size
                )

                val mapper = CheckedOutDisplayItemMapper(vm.localeProvider, vm)

                vm.itemsState.value =
                        vm.checkedOutItems.map(mapper::createCheckedOutDisplayItem)
            }
        }

        displayViewModel.items.observe(this, CheckedOutItemsObserver(this))
    }

    override fun getTheme(): Int =
        R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
