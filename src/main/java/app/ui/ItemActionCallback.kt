package app.ui

import app.ui.common.DialogMessage
import com.afollestad.materialdialogs.MaterialDialog

/**
 * A callback that is invoked when an item action is performed.
 *
 * [callback] - the function that is called when the item action is performed.
 */
class ItemActionCallback(dialogMessage: DialogMessage, private val callback: (() -> Unit)?) :
    (MaterialDialog) -> Unit {

    /**
     * The selection is ignored and a null callback makes this a no-op.
     */
    override fun invoke(selection: MaterialDialog) {
        callback?.invoke()
    }
}
