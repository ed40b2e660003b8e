/*
 * Shows each non-empty message as a critical snackbar on the preferred locations view; null or
 * empty strings are ignored.
 */
package app.ui.settings.preferredlocations

import androidx.lifecycle.Observer
import app.ui.Priority
import app.ui.showSnackbar
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment

class MessageObserver(private val fragment: PreferredLocationsFragment) : Observer<String?>{
    override fun onChanged(it: String?) {
        if (!it.isNullOrEmpty()) {
            fragment.requireView().showSnackbar(it, Priority.CRITICAL)
        }
    }

}
