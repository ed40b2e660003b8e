/*
 * Runnable that dismisses the given success fragment when run.
 */
package app.checkout

import com.selsanex.ui.fragments.checkout.CheckoutSuccessFragment

class SuccessDismissRunnable(private val fragment: CheckoutSuccessFragment) : Runnable {
    override fun run() {
        fragment.dismiss()
    }

}
