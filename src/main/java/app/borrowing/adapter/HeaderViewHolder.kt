package app.borrowing.adapter

import androidx.recyclerview.widget.RecyclerView
import app.borrowing.list.BorrowingListItem
import app.core.ui.adapter.ItemListener
import app.databinding.ItemBorrowingHeaderBinding

/**
 * Item holder for the [BorrowingListItem.Header].
 */
class HeaderViewHolder(val binding: ItemBorrowingHeaderBinding, val clickListener: ItemListener<BorrowingListItem.Header>?) :
    RecyclerView.ViewHolder(binding.root)
