package app.feedback.adapter

import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.ItemListener
import app.databinding.ItemLinkRowBinding
import app.feedback.list.FeedbackInputItem

/**
 * The listener lives on the holder so each bind can reach it through LinkRowClickHandler.
 */
class LinkRowViewHolder(
    val binding: ItemLinkRowBinding,
    val clickListener: ItemListener<FeedbackInputItem>?
) : RecyclerView.ViewHolder(binding.root)
