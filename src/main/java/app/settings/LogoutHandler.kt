/*
 * Dialog callback that logs the user out by launching the session manager's logout in the fragment
 * view model's coroutine scope.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.selsanex.ui.fragments.settings.SettingsFragment
import kotlinx.coroutines.launch

class LogoutHandler(private val fragment: SettingsFragment) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        with(fragment.viewModel) {
            viewModelScope.launch {
                userSessionManager.logout()
            }
        }
    }
}
