package app.checkout

/**
 * Dialog callback that only dismisses the dialog it is given.
 */
object DismissDialogLambda : (b.a.a.e) -> Unit {
    override fun invoke(dialog: b.a.a.e) {
        dialog.dismiss()
    }
}
