/*
 * Callback that copies each page-load Boolean it receives into the view model's back-enabled
 * state.
 */
package app.webview.di

import com.selsanex.ui.fragments.shared.webview.WebViewViewModel

internal class PageLoadStateChangedRef(private val model: WebViewViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        model.backEnabledState.value = value
    }
}
