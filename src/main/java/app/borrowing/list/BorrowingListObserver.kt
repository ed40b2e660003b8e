/*
 * Pushes each new data model's rows into the fragment's list adapter, passing a null list straight
 * through.
 */
package app.borrowing.list

import androidx.lifecycle.Observer
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment

class BorrowingListObserver(private val fragment: BorrowingFragment) : Observer<BorrowingListDataModel> {
    override fun onChanged(t: BorrowingListDataModel) {
        fragment.listAdapter.submitList(t.items)
    }
}
