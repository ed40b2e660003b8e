/*
 * Refreshes the session. Only if the refresh succeeds and a page URL is set, it writes that URL
 * back into pageUrl.
 */
package app.webview.di

import app.util.isSuccessful
import com.selsanex.ui.fragments.shared.webview.WebViewViewModel

/**
 * Suspend function of [WebViewViewModel.recreateSession]
 */
internal suspend fun WebViewViewModel.recreateSessionCoroutine() {
    if (sessionManager.refreshSession().isSuccessful) pageUrl.value?.apply { pageUrl.value = this }
}
