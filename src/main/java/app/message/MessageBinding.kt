package app.message

import android.widget.TextView
import app.resource.ids.DialogOwner

/** O bind da mensagem a um objeto de mensagem e tela
 * **/
class MessageBinding(
    val dialog: DialogOwner,
    val messageTextView: TextView
) {

}
