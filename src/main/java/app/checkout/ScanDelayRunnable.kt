package app.checkout

import com.selsanex.ui.fragments.checkout.CheckoutFragment

/**
 * Calls a() on the scanner reached through the callback's fragment.
 */
class ScanDelayRunnable(
    private val owner: CheckoutFragment.ScannerCallback
) : Runnable {
    override fun run() {
        owner.fragment.barcodeScannerOf.a()
    }
}
