package app.resource.ids

import app.message.MessageBinding

/**
 * A screen that shows a message dialog and keeps its binding while the dialog is open.
 */
interface DialogOwner {
    /**
     * Null while no message dialog is showing.
     */
    var messageBinding: MessageBinding?
}
