package app.barcode.di

import androidx.lifecycle.Observer
import app.barcode.scanner.BarcodeError
import app.util.hasText
import app.util.setSnackbarMessage
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment

/**
 * Shows a scan or lookup failure in the fragment's snackbar, then frees the scan slot so the next
 * frame can be scanned.
 */
class BarcodeMessageObserver(private val fragment: BarcodeScannerFragment) : Observer<BarcodeError?> {
    override fun onChanged(value: BarcodeError?) {
        val message = value?.error
        // A null error, or one with no text, shows no snackbar. Scanning is still resumed below.
        if (value != null && message.hasText()) {
            fragment.snackbar?.apply {
                setSnackbarMessage(message!!, value.severityLevel)
                show()
            }
        }
        // This runs for every value, null included, so a reported failure never leaves scanning
        // paused.
        fragment.viewModel.tryStartScan(expected = true)
    }
}
