/*
 * Dialog callback that closes the given checkout fragment and does nothing with the dialog it
 * receives.
 */
package app.checkout

import com.afollestad.materialdialogs.MaterialDialog

import com.selsanex.ui.fragments.checkout.CheckoutFragment
import app.util.closeFragment

class CheckoutDialogLambda(
    private val fragment: CheckoutFragment
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.closeFragment()
    }
}
