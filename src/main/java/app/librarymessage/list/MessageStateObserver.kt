package app.librarymessage.list

import androidx.lifecycle.Observer
import app.support.DialogResult
import app.ui.announceForAccessibility
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment

class MessageStateObserver(
    private val fragment: LibraryMessageListFragment
) : Observer<Any> {

    /**
     * Only the loading (Dismissed) state triggers the announcement; other states are ignored,
     * including null.
     */
    override fun onChanged(state: Any?) {
        if (state is DialogResult.Dismissed) {
            fragment.binding.root.announceForAccessibility(
                fragment.viewModel.announcement
            )
        }
    }
}
