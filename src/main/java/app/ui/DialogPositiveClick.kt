package app.ui

import app.ui.common.DialogMessage
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Positive-button callback of a message dialog: runs [action] when the button is clicked.
 */
class DialogPositiveClick(
    val message: DialogMessage,
    private val action: () -> Unit
) : (MaterialDialog) -> Unit {
    /**
     * The dialog argument is ignored; message is kept only for callers to read.
     */
    override fun invoke(dialog: MaterialDialog) {
        action()
    }
}
