package app.login.di

import androidx.lifecycle.Observer
import app.ui.common.DialogMessage
import com.selsanex.ui.activities.login.LoginActivity
import app.util.showDialog

/**
 * Every emitted value must be a DialogMessage, or the cast throws.
 */
class LoginResultObserver<T>(private val activity: LoginActivity) : Observer<T> {

    override fun onChanged(result: T) {
        val message = result as DialogMessage
        // Shows the message on the login activity with no dismiss callback.
        activity.showDialog(message, null)
    }
}
