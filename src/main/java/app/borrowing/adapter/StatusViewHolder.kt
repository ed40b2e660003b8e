package app.borrowing.adapter

import androidx.recyclerview.widget.RecyclerView
import app.borrowing.list.BorrowingListItem
import app.core.ui.adapter.ItemListener
import app.databinding.ItemBorrowingStatusBinding

/**
 * Item holder for the [BorrowingListItem.Status].
 */
class StatusViewHolder(val binding: ItemBorrowingStatusBinding, val clickListener: ItemListener<BorrowingListItem.Status>?) :
    RecyclerView.ViewHolder(binding.root)
