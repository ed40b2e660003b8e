package app.barcode.di

import app.barcode.scanner.BarcodeError
import app.library.model.Result
import app.strings.StringKey
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the scanned ISBN. The first title found is posted as a message (its bib id); no title
 * or a failed call is posted as a BarcodeError. The ISBN is kept as the last scanned value, so the
 * same barcode held in view does not start another lookup.
 */
class SearchByIsbnCoroutine(
    private val viewModel: BarcodeScannerViewModel,
    private val isbn: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is set before the lookup, so the value is kept whether the lookup succeeds or
        // fails.
        viewModel.lastScannedValue = isbn
        when (val result = viewModel.bibManager.searchByIsbn(isbn)) {
            is Result.Success -> {
                // A null at any step, including an empty list of bibs, falls through to the
                // no-entry error.
                val bibId = viewModel.searchResultsFactory.mapToSearchResults(result.value)
                    ?.bibs?.firstOrNull()?.briefInfoId
                if (bibId != null) {
                    viewModel.mutableMessage.value = bibId
                } else {
                    viewModel.mutableResults.value =
                        BarcodeError(viewModel.getString(StringKey.BARCODE_NO_ENTRY_FOUND.key), isbn)
                }
            }
            is Result.Error -> {
                // The error text is resolved against the view model's strings, and the ISBN stays
                // attached to it.
                viewModel.mutableResults.value = BarcodeError(result.value.resolve(viewModel), isbn)
            }
        }
    }
}
