package app.checkout

import androidx.lifecycle.Observer
import app.util.closeFragment
import com.selsanex.ui.fragments.checkout.CheckoutFragment

/**
 * One observer class for two Boolean streams of the checkout screen: kind 0 follows
 * continueScanning and pauses or resumes the scanner; kind 1 follows loading, which the finish
 * screen sets to true to end checkout.
 */
class CheckoutObserver(
    private val kind: Int,
    private val fragment: CheckoutFragment
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        // Any kind other than 0 or 1 ignores the value.
        when (kind) {
            0 -> fragment.barcodeScanner.setScanningEnabled(value)
            1 -> if (value) {
                // Loading is reset to false before the fragment closes, so the flag does not stay
                // true.
                fragment.viewModel.setLoading(false)
                fragment.closeFragment()
            }
        }
    }
}
