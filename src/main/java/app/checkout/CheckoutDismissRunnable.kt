package app.checkout

import com.selsanex.ui.fragments.checkout.CheckoutFragment

/**
 * Starts the camera of the fragment's scanner, the same call ScanDelayRunnable makes.
 */
class CheckoutDismissRunnable(
    private val fragment: CheckoutFragment
) : Runnable {
    override fun run() {
        fragment.barcodeScanner.startCamera()
    }
}
