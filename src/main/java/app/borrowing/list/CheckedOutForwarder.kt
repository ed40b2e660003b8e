/*
 * Relays each bound header row to the adapter callback, or does nothing without one.
 */
package app.borrowing.list

import app.core.ui.adapter.ItemListener

class CheckedOutForwarder(
	private val listener: BorrowingListAdapter.Callback?
) : ItemListener<BorrowingListItem.Header> {
	override fun onItemBound(model: BorrowingListItem.Header) {
		listener?.onItemSelected(model)
	}
}
