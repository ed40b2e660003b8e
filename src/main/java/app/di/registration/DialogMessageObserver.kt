/*
 * Shows each emitted value as a dialog on the registration activity with a retry action;
 * non-DialogMessage values make the cast throw.
 */
package app.di.registration

import androidx.lifecycle.Observer
import app.ui.common.DialogMessage
import app.util.showDialogMessage
import com.selsanex.ui.activities.registration.RegistrationActivity

class DialogMessageObserver<T>(private val activity: RegistrationActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val dialog = t as DialogMessage
    activity.showDialogMessage(dialog, RetryLoginAction(activity))
    }
}
