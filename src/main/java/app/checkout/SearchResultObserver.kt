package app.checkout

import androidx.lifecycle.Observer
import app.valvitro.sheet.ValviTroSheet
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.ui.fragments.checkout.CheckoutFragment

/**
 * Opens the checkout action sheet for each scanned bib in scanner mode. `fragment` is public
 * because ScanFailureLambda reaches the view model through it.
 */
class SearchResultObserver(
    val fragment: CheckoutFragment
) : Observer<Pair<SearchBibData, BibAvailabilityFormat>?> {
    override fun onChanged(value: Pair<SearchBibData, BibAvailabilityFormat>?) {
        // Only handle when in SCANNER mode and there's a result
        if (fragment.viewModel.screenState.value != CheckoutMode.SCANNER || value == null) {
            return
        }

        // Show the action sheet for scanned bib; pass a failure lambda that can resume scanning
        val scanFailureLambda = ScanFailureLambda(owner = this)
        // Added to the child manager, so the sheet is tied to this fragment's lifetime.
        ValviTroSheet(
            bibData = value.first,
            bibAvailabilityFormat = value.second,
            showActions = true,
            listener = fragment,
            onDismissCallback = scanFailureLambda
        ).show(fragment.childFragmentManager, null)
    }
}
