/*
 * Holds the library names and the session preferences used by the library picker, and applies
 * preference changes off the main thread.
 */
package com.selsanex.ui.activities.cynezo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.core.helpers.qahelpers.Environment
import b.b.k.c.session.UserSessionPreferences
import app.support.LibraryIdentifiers
import app.cynezo.di.SetEnvironmentAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CyneZoViewModel(
  libraryDomainListProvider: LibraryIdentifiers,
  val sharedPreferenceStorage: UserSessionPreferences,
) : ViewModel() {

    val libraryNames: List<String> = libraryDomainListProvider.getLibraryIdentifiers()

    /**
     * Runs the action against the storage on the IO dispatcher and suspends the caller until it
     * finishes.
     */
    suspend fun applyPreferences(action: (UserSessionPreferences) -> Unit) =
        withContext(Dispatchers.IO) {
            sharedPreferenceStorage.run(action)
        }

    fun saveEnvironment(environment: Environment) {
        // The write is launched in viewModelScope and not awaited, so it is cancelled if the view
        // model is cleared first.
        viewModelScope.launch {
            applyPreferences(SetEnvironmentAction(environment))
        }
    }
}
