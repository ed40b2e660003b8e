/*
 * Renders BorrowingListItem.Header rows in a delegate-driven list, using the item_borrowing_header
 * layout ID as the view type. Each bind puts the item on a FormatBaseBinding, wires a debounced
 * tap that passes the item to the holder's listener, then flushes the binding.
 */
package app.borrowing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.borrowing.list.BorrowingListItem
import app.core.ui.adapter.ItemDelegate
import app.core.ui.adapter.ItemListener
import app.databinding.FormatBaseBinding
import app.ui.setOnDebouncedClickListener
import com.selsanex.crrl.R

/**
 * Delegate item adapter for the [HeaderViewHolder].
 */
class HeaderAdapter(listener: ItemListener<BorrowingListItem.Header>) :
    ItemDelegate<BorrowingListItem.Header, HeaderViewHolder>(BorrowingListItem.Header::class.java, listener) {

    /**
     * Uses full data-class equality, so any changed field counts as a new item.
     */
    override fun areItemsTheSame(oldItem: BorrowingListItem.Header, newItem: BorrowingListItem.Header) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: BorrowingListItem.Header, newItem: BorrowingListItem.Header) =
        oldItem.label == newItem.label

    override fun bindItem(item: BorrowingListItem.Header, holder: HeaderViewHolder) {
        holder.binding.apply {
            setItem(item)
            // Taps within 2000 ms collapse into one callback.
            root.setOnDebouncedClickListener(2000L) {
                holder.clickListener?.onItemBound(item)
            }
        }
        // Applies the bindings now, so a recycled row shows no stale data.
        holder.binding.executePendingBindings()
    }

    override fun createItemViewHolder(group: ViewGroup) = HeaderViewHolder(
        FormatBaseBinding.inflate(
            LayoutInflater.from(group.context), group, false
        ),
        listener
    )


    override fun getViewType(): Int {
        return R.layout.item_borrowing_header
    }
}
