/*
 * Stateless dialog callback that only dismisses the dialog it receives.
 */
package app.checkout

import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogLambda : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
