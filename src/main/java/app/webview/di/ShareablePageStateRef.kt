/*
 * Callback that shows or hides the share item in the web view toolbar's menu, following the
 * Boolean it receives.
 */
package app.webview.di

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.di.ViewIds
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.shared.webview.WebViewFragment

internal class ShareablePageStateRef(private val fragment: WebViewFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val toolbar = fragment.view?.findViewById<Toolbar>(ViewIds.webviewToolbar)
        // When the fragment has no view or no such toolbar, the call does nothing.
        if (toolbar != null) {
            val shareItem: MenuItem = toolbar.menu.findItem(R.id.action_share)
            shareItem.isVisible = value
        }
    }
}
