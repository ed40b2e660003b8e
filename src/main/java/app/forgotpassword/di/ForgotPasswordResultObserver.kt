/*
 * Shows each emitted dialog message on the forgot-password activity, passing null as showDialog's
 * second argument.
 */
package app.forgotpassword.di

import androidx.lifecycle.Observer
import app.ui.common.DialogMessage
import app.util.showDialog
import com.selsanex.ui.activities.forgotpassword.ForgotPasswordActivity

class ForgotPasswordResultObserver(private val activity: ForgotPasswordActivity): Observer<DialogMessage> {
    override fun onChanged(dialog: DialogMessage) {
        activity.showDialog(dialog, null)
    }

}
