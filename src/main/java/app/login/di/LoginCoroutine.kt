/*
 * Runs the session manager's login and maps its result onto view-model state: a LoggedIn or
 * Registration navigation event, or a dialog message for an error.
 */
package app.login.di

import app.data.net.AuthResult
import app.support.Event
import com.selsanex.ui.activities.login.LoginViewModel
import app.util.toDialogMessage

suspend fun LoginViewModel.login(username: String, password: String){
    userSessionManager.login(username, password).also {
        when {
            it is AuthResult.Success -> {
                // Loading is not cleared here, unlike in the other two branches.
                mutableEvents.value = Event(NavigationEvent.LoggedIn)
            }
            it is AuthResult.RegistrationRequired -> {
                mutableEvents.value = Event(NavigationEvent.Registration(it.registrationUrl, username, password))
                mutableLoading.value = false
            }
            it is AuthResult.Error -> {
                mutableMessage.value = it.value.toDialogMessage(stringsDataSource)
                mutableLoading.value = false
            }
        }
    }
}
