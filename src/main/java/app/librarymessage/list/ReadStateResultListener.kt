/*
 * Refreshes the list's read markers when a fragment result arrives.
 */
package app.librarymessage.list

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment

class ReadStateResultListener(
    private val fragment: LibraryMessageListFragment
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // getBoolean returns false when the key is absent, so only an explicit true triggers the
        // refresh. The refresh reloads the stored read messages (an empty list if none are
        // stored), sets the read state, and redraws every row.
        val isRead = result.getBoolean("isRead")
        if (isRead) {
            fragment.readMessages = fragment.sharedPrefStorage.readMessagesData ?: listOf()
            fragment.isReadState = isRead
            fragment.requireView()
                .findViewById<RecyclerView>(ViewIds.libraryMessageRecyclerView).adapter?.notifyDataSetChanged()
        }
    }
}
