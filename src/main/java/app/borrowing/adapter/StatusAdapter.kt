/*
 * Renders BorrowingListItem.Status rows through BorrowingItemBinding, using the
 * item_borrowing_status layout ID as the view type. The shared listener goes into each holder, and
 * binding sets the item, attaches a debounced tap that hands the item back to that listener, then
 * flushes pending bindings.
 */
package app.borrowing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.borrowing.list.BorrowingListItem
import app.core.ui.adapter.ItemDelegate
import app.core.ui.adapter.ItemListener
import app.databinding.BorrowingItemBinding
import app.ui.setOnDebouncedClickListener
import com.selsanex.crrl.R

/**
 * Delegate item adapter for the [StatusViewHolder].
 */
class StatusAdapter(listener: ItemListener<BorrowingListItem.Status>) :
    ItemDelegate<BorrowingListItem.Status, StatusViewHolder>(BorrowingListItem.Status::class.java, listener) {

    /**
     * Identity is full equality, so areContentsTheSame is reached only for equal items, and any
     * field change shows up as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: BorrowingListItem.Status, newItem: BorrowingListItem.Status) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: BorrowingListItem.Status, newItem: BorrowingListItem.Status) =
        oldItem.title == newItem.title

    override fun bindItem(item: BorrowingListItem.Status, holder: StatusViewHolder) {
        holder.binding.apply {
            setBorrowing(item)
            // With a null listener, taps do nothing.
            root.setOnDebouncedClickListener(2000L) {
                holder.clickListener?.onItemBound(item)
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun createItemViewHolder(group: ViewGroup) = StatusViewHolder(
        BorrowingItemBinding.inflate(
            LayoutInflater.from(group.context), group, false
        ),
        listener
    )


    override fun getViewType(): Int {
        return R.layout.item_borrowing_status
    }
}
