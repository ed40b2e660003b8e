package app.webview.di

import androidx.fragment.app.Fragment
import app.util.createAppSettingsIntent

/**
 * Opens the app's settings screen from the owning fragment's activity.
 */
class StartActivityAction(private val owner: Fragment) : () -> Unit {
    override fun invoke() {
        owner.startActivity(owner.requireActivity().createAppSettingsIntent())
    }
}
