package app.borrowing.adapter

import androidx.recyclerview.widget.RecyclerView
import app.borrowing.list.BorrowingListItem
import app.core.ui.adapter.ItemListener
import app.databinding.FormatBaseBinding

/**
 * Item holder for the [BorrowingListItem.Header].
 */
class HeaderViewHolder(val binding: FormatBaseBinding, val clickListener: ItemListener<BorrowingListItem.Header>?) :
    RecyclerView.ViewHolder(binding.root)
