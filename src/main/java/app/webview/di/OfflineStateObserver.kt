/*
 * When the offline state becomes true, announces the view model's empty text for accessibility.
 * Going back online announces nothing.
 */
package app.webview.di

import androidx.lifecycle.Observer
import com.selsanex.ui.fragments.shared.webview.WebViewFragment

class OfflineStateObserver(private val fragment: WebViewFragment) : Observer<Boolean> {
    override fun onChanged(isOffline: Boolean) {
        if (isOffline) fragment.binding?.root?.announceForAccessibility(fragment.viewModel.getEmptyText())
    }
}
