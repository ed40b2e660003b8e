/*
 * Dialog callback that ignores the dialog and its message and runs the optional action, doing
 * nothing when that action is null.
 */
package app.ui

import app.ui.common.DialogMessage
import com.afollestad.materialdialogs.MaterialDialog

class ItemSelectionCallback(dialogMessage: DialogMessage, private val callback: (() -> Unit)?) :
    (MaterialDialog) -> Unit {

    override fun invoke(selection: MaterialDialog) {
        callback?.invoke()
    }
}
