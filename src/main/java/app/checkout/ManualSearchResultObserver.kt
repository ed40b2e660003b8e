package app.checkout

import androidx.lifecycle.Observer
import app.valvitro.sheet.ValviTroSheet
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.ui.fragments.checkout.ManualCheckoutFragment

class ManualSearchResultObserver(
    private val fragment: ManualCheckoutFragment
) : Observer<Pair<SearchBibData, BibAvailabilityFormat>?> {

    /**
     * Opens the checkout action sheet for a bib found in manual mode; failures are ignored since
     * no scanner is running.
     */
    override fun onChanged(value: Pair<SearchBibData, BibAvailabilityFormat>?) {
        // only handle when we are in MANUAL mode and there is a bib result to show
        if (fragment.checkoutViewModel.screenState.value != CheckoutMode.MANUAL || value == null) return

        // present the action sheet to the user for checking out the bib
        ValviTroSheet(
            bibData = value.first,
            bibAvailabilityFormat = value.second,
            showActions = true,
            listener = fragment,
            onDismissCallback = NoOpBooleanLambda
        ).show(
            fragment.childFragmentManager, null
        )
    }
}
