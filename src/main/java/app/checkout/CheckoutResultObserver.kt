package app.checkout

import androidx.lifecycle.Observer
import app.support.DialogResult
import com.selsanex.ui.fragments.checkout.CheckoutErrorFragment
import com.selsanex.ui.fragments.checkout.CheckoutFragment
import com.selsanex.ui.fragments.checkout.CheckoutSuccessFragment

/**
 * In scanner mode, turns a posted checkout result into the success or error screen; only Success
 * and Action are acted on.
 */
class CheckoutResultObserver(
    private val fragment: CheckoutFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Only handle when in SCANNER mode
        if (fragment.viewModel.screenState.value != CheckoutMode.SCANNER) return

        // React only to DialogResult and show the matching result fragment
        when (value) {
            is DialogResult.Success<*> -> {
                // Success and Action both go through showManualEntry and differ only in the
                // fragment shown.
                fragment.showManualEntry(CheckoutSuccessFragment())
            }

            is DialogResult.Action -> {
                fragment.showManualEntry(CheckoutErrorFragment())
            }

            else -> {
                // ignore other values
            }
        }
    }
}
