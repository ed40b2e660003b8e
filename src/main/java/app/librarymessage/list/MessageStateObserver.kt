package app.librarymessage.list

import androidx.lifecycle.Observer
import app.support.BriefInfo
import app.ui.announceForAccessibility
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment

class MessageStateObserver(
    private val fragment: LibraryMessageListFragment
) : Observer<Any> {

    /**
     * Only the Loaded state triggers the announcement; other states are ignored, including null.
     */
    override fun onChanged(state: Any?) {
        if (state is BriefInfo.Loaded) {
            fragment.binding.root.announceForAccessibility(
                fragment.viewModel.announcement
            )
        }
    }
}
