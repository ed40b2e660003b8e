/*
 * Builds the borrowing list adapter from two delegates, a HeaderAdapter for header rows and a
 * StatusAdapter for status rows, each keyed by model class. Both wrap forwarders that receive the
 * possibly null callback.
 */
package app.borrowing.list

import app.borrowing.adapter.HeaderAdapter
import app.borrowing.adapter.StatusAdapter
import app.core.ui.adapter.DelegateAdapter
import app.core.ui.adapter.ItemDelegate

class BorrowingListAdapter(callback: Callback?) : DelegateAdapter(delegates(callback)) {
	interface Callback {
		fun onItemSelected(item: BorrowingListItem)
	}

	private companion object {
		fun delegates(callback: Callback?): Map<Class<*>, ItemDelegate<*, *>> {
			val checkedOutDelegate = HeaderAdapter(CheckedOutForwarder(callback))
			val holdsDelegate = StatusAdapter(HoldsForwarder(callback))

			return mapOf(
				checkedOutDelegate.modelClass to checkedOutDelegate,
				BorrowingListItem.Status::class.java to holdsDelegate
			)
		}
	}
}
