package app.ui

import app.ui.common.DialogMessage
import lib.resource.ResourceSelection

/**
 * A callback that is invoked when an item action is performed.
 *
 * [callback] - the function that is called when the item action is performed.
 */
class ItemActionCallback(dialogMessage: DialogMessage, private val callback: (() -> Unit)?) :
    (ResourceSelection) -> Unit {

    /**
     * The selection is ignored and a null callback makes this a no-op.
     */
    override fun invoke(selection: ResourceSelection) {
        callback?.invoke()
    }
}
