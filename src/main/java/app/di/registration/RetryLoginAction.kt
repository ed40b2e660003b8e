/*
 * Calls the registration activity's retry handler; DialogMessageObserver attaches it to dialogs.
 */
package app.di.registration

import com.selsanex.ui.activities.registration.RegistrationActivity

class RetryLoginAction(private val activity: RegistrationActivity) : () -> Unit {

    override fun invoke() {
        activity.retryHandler.retry()
    }
}
