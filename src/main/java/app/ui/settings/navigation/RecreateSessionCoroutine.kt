/*
 * Refreshes the view model's session and, on success, sends the current URL to the urlLiveData
 * observers again.
 */
package app.ui.settings.navigation

import app.util.isSuccessful
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewViewModel

/**
 * 重建session，成功后重新设置当前URL
 */
suspend fun recreateSession(viewModel: SettingsWebViewViewModel) {
    val authResult = viewModel.sessionManager.refreshSession()
    if (authResult.isSuccessful) {
        viewModel.urlLiveData.value?.let {
            // Setting the same value still notifies observers, and a null URL is skipped.
            viewModel.urlLiveData.value = it
        }
    }
}
