/*
 * Handles the list's back button by asking the hosting activity to go back. When the fragment has
 * no activity, the click does nothing.
 */
package app.librarymessage.list

import android.view.View
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment

class BackClickListener(
    private val fragment: LibraryMessageListFragment
) : View.OnClickListener {

    override fun onClick(view: View?) = fragment.activity?.onBackPressed() ?: Unit

}
