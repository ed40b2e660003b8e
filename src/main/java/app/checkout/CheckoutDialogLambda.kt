package app.checkout

import com.selsanex.ui.fragments.checkout.CheckoutFragment
import app.util.closeFragment

/**
 * Dialog callback that closes the whole checkout fragment; the dialog argument is not used.
 */
class CheckoutDialogLambda(
    private val fragment: CheckoutFragment
) : (b.a.a.e) -> Unit {
    override fun invoke(dialog: b.a.a.e) {
        fragment.closeFragment()
    }
}
