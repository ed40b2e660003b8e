package app.checkout

import androidx.lifecycle.Observer
import app.support.DialogResult
import com.selsanex.ui.fragments.checkout.CheckoutErrorFragment
import com.selsanex.ui.fragments.checkout.CheckoutSuccessFragment
import com.selsanex.ui.fragments.checkout.ManualCheckoutFragment

/**
 * In manual mode, shows success or error as a dialog; non-DialogResult values and other variants
 * are ignored.
 */
class ManualResultObserver(
    private val fragment: ManualCheckoutFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Only handle in MANUAL mode and only when a DialogResult is posted
        if (fragment.checkoutViewModel.screenState.value != CheckoutMode.MANUAL || value !is DialogResult<*>) return

        // Unlike scanner mode, results appear as dialogs over this fragment.
        when (value) {
            is DialogResult.Success<*> -> fragment.showAsDialog(CheckoutSuccessFragment())
            is DialogResult.Action -> fragment.showAsDialog(CheckoutErrorFragment())
            else -> { /* no-op for other DialogResult types */ }
        }
    }
}
