/*
 * When a dialog is dismissed, passes the owner's message binding and the owner to resetDialog.
 */
package app.dialog

import android.content.DialogInterface
import app.resource.ids.DialogOwner
import app.util.resetDialog

class DismissListener(val owner: DialogOwner) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        resetDialog(owner.messageBinding, owner)
    }
}
