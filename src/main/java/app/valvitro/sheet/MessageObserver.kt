/*
 * Shows each observed value, which must be a Boolean and String pair, as a snackbar: neutral when
 * true, critical when false.
 */
package app.valvitro.sheet

import androidx.lifecycle.Observer
import app.ui.Priority

class MessageObserver<T>(private val sheet: ValviTroSheet) : Observer<T> {
    override fun onChanged(it: T) {
        @Suppress("UNCHECKED_CAST")
        it as Pair<Boolean, String>
        if (it.first) {
            sheet.showMessage(it.second, Priority.NEUTRAL)
        } else {
            sheet.showMessage(it.second, Priority.CRITICAL)
        }
    }
}
