/*
 * Opens the detail screen for one message: a row tap asks the holder's outer fragment to navigate
 * with a ToLibraryMessageDetail direction that carries that message's data.
 */
package app.librarymessage.list

import android.view.View
import app.util.safeNavigate
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment

class MessageRowClickHandler(
    private val fragment: LibraryMessageListFragment.MessageViewHolder,
    private val systemMessageData: SystemMessageData
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.outerFragment.safeNavigate(
            ToLibraryMessageDetail(
                systemMessageData = systemMessageData
            )
        )
    }
}
