/*
 * Callback that passes each string it receives to the fragment's resource download.
 */
package app.webview.di

import com.selsanex.ui.fragments.shared.webview.WebViewFragment

internal class DownloadResourceRef(private val fragment: WebViewFragment) : (String) -> Unit {
    override fun invoke(string: String) {
        fragment.downloadResource(string)
    }
}
