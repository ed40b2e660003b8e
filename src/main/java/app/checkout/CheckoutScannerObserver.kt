package app.checkout

import androidx.lifecycle.Observer
import app.barcode.scanner.BarcodeError
import app.util.hasText
import app.util.setSnackbarMessage
import com.selsanex.ui.fragments.checkout.CheckoutFragment

/**
 * Reports scan errors while checkout is in scanner mode; in manual mode it does nothing.
 */
class CheckoutScannerObserver(
    private val fragment: CheckoutFragment
) : Observer<BarcodeError?> {

    override fun onChanged(value: BarcodeError?) {
        // Only handle when we are in SCANNER mode
        if (fragment.viewModel.screenState.value != CheckoutMode.SCANNER) return

        val errorMsg = value?.error

        // Show error in snackbar if present and not already visible
        if (value != null && errorMsg != null && errorMsg.hasText() && fragment.snackbar?.isShown != true) {
            // With no snackbar yet, nothing is shown and the message is dropped.
            fragment.snackbar?.apply {
                setSnackbarMessage(errorMsg, value.severityLevel)
                show()
            }
        }

        // If error type is BARCODE_NOT_DETECTED, allow continuing scanning
        if (value?.errorType == ScanErrorType.BARCODE_NOT_DETECTED) {
            // Scanning resumes even when a snackbar was already on screen.
            fragment.viewModel.setContinueScanningEnabled(true)
        }
    }
}
