package app.webview.di

import androidx.fragment.app.Fragment
import app.util.createShareIntent

/**
 * Opens a share intent built from the owning fragment's activity.
 */
class StartActivityAction(private val owner: Fragment) : () -> Unit {
    override fun invoke() {
        owner.startActivity(createShareIntent(owner.requireActivity()))
    }
}
