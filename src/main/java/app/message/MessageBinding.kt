package app.message

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog

/** O bind da mensagem a um objeto de mensagem e tela
 * **/
class MessageBinding(
    val dialog: MaterialDialog,
    val messageTextView: TextView
) {

}
