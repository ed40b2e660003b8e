/*
 * Builds the library message list each time a new message list is observed. It gives the
 * RecyclerView found by ViewIds.libraryMessageRecyclerView a linear layout manager, which is
 * vertical by default. It then adds a divider in that same orientation and installs a new
 * MessageListAdapter over the observed list. Each step looks the view up again through
 * requireView, so the fragment's view must exist when the observer fires.
 */
package app.librarymessage.list

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment

class MessageListObserver(
    private val fragment: LibraryMessageListFragment
) : Observer<ArrayList<SystemMessageData>> {

    override fun onChanged(list: ArrayList<SystemMessageData>) {
        LinearLayoutManager(fragment.contextWrapper).let { layoutManager ->
            fragment.requireView()
                .findViewById<RecyclerView>(ViewIds.libraryMessageRecyclerView)
                .also {
                    it.layoutManager = layoutManager
                }
                .addItemDecoration(
                    DividerItemDecoration(
                        fragment.requireView()
                            .findViewById<RecyclerView>(ViewIds.libraryMessageRecyclerView)
                            .context,
                        layoutManager.orientation
                    )
                )
            fragment.requireView()
                .findViewById<RecyclerView>(ViewIds.libraryMessageRecyclerView)
                .also {
                    val adapter =
                        MessageListAdapter(fragment, list, list)
                    it.adapter = adapter
                }
        }
    }

}
