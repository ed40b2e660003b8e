/*
 * Runs one login attempt with the stored credentials, with the model's loading flag set around the
 * suspending call. The result then becomes either a navigation event or a dialog result on the
 * model.
 */
package app.di.registration

import app.data.net.AuthResult
import app.strings.ErrorStrings
import app.support.Event
import app.util.toDialogMessage
import com.selsanex.ui.activities.registration.RegistrationViewModel

class RetryLoginCoroutine(private val model : RegistrationViewModel, private val email : String, private val password : String) {
    suspend operator fun invoke() {

        // Loading is set true before the call and reset once it returns.
        model.mutableIsLoading.value = true
        val result = model.userSessionManager.login(email, password)
        model.mutableIsLoading.value = false
        // A registration-required result does not navigate; it is shown as a server error dialog.
        when (result) {

            is AuthResult.Success -> model.mutableNavigation.value = Event(Unit)

            is AuthResult.RegistrationRequired -> model.mutableResult.value = model.errorResultFor(
                ErrorStrings.SERVER_ERROR)

            is AuthResult.Error -> model.mutableResult.value = result.value.toDialogMessage(
                model.stringsDataSource)
        }
    }
}
