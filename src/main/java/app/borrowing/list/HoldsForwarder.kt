/*
 * Relays each bound status row to the adapter callback, or does nothing without one.
 */
package app.borrowing.list

import app.core.ui.adapter.ItemListener

class HoldsForwarder(
	private val listener: BorrowingListAdapter.Callback?
) : ItemListener<BorrowingListItem.Status> {
	override fun onItemBound(model: BorrowingListItem.Status) {
		listener?.onItemSelected(model)
	}
}
