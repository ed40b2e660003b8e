package app.borrowing.adapter

import androidx.recyclerview.widget.RecyclerView
import app.borrowing.list.BorrowingListItem
import app.core.ui.adapter.ItemListener
import app.databinding.BorrowingItemBinding

/**
 * Item holder for the [BorrowingListItem.Status].
 */
class StatusViewHolder(val binding: BorrowingItemBinding, val clickListener: ItemListener<BorrowingListItem.Status>?) :
    RecyclerView.ViewHolder(binding.root)
