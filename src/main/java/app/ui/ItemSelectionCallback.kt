package app.ui

import app.ui.common.DialogMessage
import lib.resource.ResourceSelection

/**
 * The selection argument and dialogMessage are not used; only the optional callback runs.
 */
class ItemSelectionCallback(dialogMessage: DialogMessage, private val callback: (() -> Unit)?) :
    (ResourceSelection) -> Unit {

    override fun invoke(selection: ResourceSelection) {
        callback?.invoke()
    }
}
