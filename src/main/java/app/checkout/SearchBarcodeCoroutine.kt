/*
 * Searches the catalog for a barcode and publishes the outcome through the view model's mutable
 * state. A match yields a bib paired with its first availability format, no match yields a
 * not-found report, and a failed call yields a snackbar error. The view state is Dismissed before
 * the call and Cancelled after it in both outcomes.
 */
package app.checkout

import app.library.model.Result
import app.support.DialogResult
import app.barcode.scanner.BarcodeError
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

suspend fun CheckoutViewModel.searchBarcode(barcode: String) {
    with(receiver = this@searchBarcode) {
        viewStateMutable.value = DialogResult.Dismissed
        // Joins "key:value" pairs with "&"; with its single entry, barcode 12345 gives "li:12345".
        val queryParams = mapOf("li" to barcode).map { "${it.key}:${it.value}" }.joinToString(separator = "&")

        val requestParams = SearchRequest(
            searchType = "bl",
            query = queryParams,
        )

        when (val response = bibManager.searchBibs(params = requestParams)) {
            is Result.Success -> {
                viewStateMutable.value = DialogResult.Cancelled

                val searchResults = searchResultsFactory.mapToSearchResults(response.value)

                val firstBibID = searchResults?.bibs?.firstOrNull()?.briefInfoId

                // A match needs a first bib with a brief info id; otherwise the barcode counts as
                // not found.
                if (null != firstBibID) {
                    // This stays null when the first bib has no availability formats.
                    searchResultMutable.value = searchResults?.bibs?.first()?.let { bibData ->
                        bibData.bibAvailabilityFormats?.firstOrNull()?.let { bibAvailabilityFormat ->
                            return@let bibData to bibAvailabilityFormat
                        }
                    }

                    lastScannedBarcode = null
                    this.barcode = barcode
                } else {
                    // a repeated scan of the same barcode only reports again if nothing was stored
                    if (screenState.value != CheckoutMode.MANUAL && barcode == lastScannedBarcode) {
                        // Here the barcode equals lastScannedBarcode, so a repeat is reported only
                        // when the barcode is empty.
                        if (lastScannedBarcode.isNullOrEmpty()) {
                            showBibNotFound(scannedBarcode = barcode)
                        }
                    } else {
                        showBibNotFound(scannedBarcode = barcode)
                    }

                    // Remembered so that an identical next scan outside manual mode is not
                    // reported again.
                    lastScannedBarcode = barcode
                    this.barcode = null

                    if (screenState.value == CheckoutMode.SCANNER) {
                        continueScanningMutable.value = true
                    }
                }
            }

            is Result.Error -> {
                viewStateMutable.value = DialogResult.Cancelled

                snackbarMutable.value = BarcodeError(
                    error = response.value.resolve(this@searchBarcode),
                    barcode = barcode,
                    errorType = ScanErrorType.BIB_SEARCH_API_FAILED
                )
            }
        }
    }
}
