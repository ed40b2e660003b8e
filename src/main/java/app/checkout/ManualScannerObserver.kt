package app.checkout

import androidx.lifecycle.Observer
import app.barcode.scanner.BarcodeError
import app.util.hasText
import app.util.setSnackbarMessage
import com.selsanex.ui.fragments.checkout.ManualCheckoutFragment

/**
 * Manual-mode counterpart of CheckoutScannerObserver: shows the error in a snackbar but never
 * re-enables scanning.
 */
class ManualScannerObserver(
    private val fragment: ManualCheckoutFragment
) : Observer<BarcodeError?> {

    override fun onChanged(value: BarcodeError?) {
        val message = value?.error

        // only handle when we're in MANUAL mode and there is an error message to show
        if (fragment.checkoutViewModel.screenState.value != CheckoutMode.MANUAL || value == null || message?.hasText() != true) return

        // show snackbar with error message if it's not already visible
        if (fragment.snackbar?.isShown != true) {
            fragment.snackbar?.apply {
                setSnackbarMessage(message, value.severityLevel)
                show()
            }
        }
    }
}
