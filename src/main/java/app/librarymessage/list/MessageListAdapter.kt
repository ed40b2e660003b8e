/*
 * Supplies system messages to a list in which every row uses item_library_message. Row views are
 * wrapped in the fragment's inner MessageViewHolder, so the binding logic lives with the fragment.
 */
package app.librarymessage.list

import android.view.View
import app.core.ui.adapter.BaseListAdapter
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment

class MessageListAdapter(
    private val fragment: LibraryMessageListFragment,
    list: ArrayList<SystemMessageData>,
    data: List<SystemMessageData>
) : BaseListAdapter<SystemMessageData>(data) {

    override fun resolveViewType(position: Int) = R.layout.item_library_message

    override fun createViewHolder(
        view: View,
        viewType: Int
    ) = fragment.MessageViewHolder(view)

}
