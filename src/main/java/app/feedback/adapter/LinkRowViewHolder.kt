/*
 * Keeps the row binding and the optional item listener together, so a click handler built at bind
 * time can reach the listener through the holder.
 */
package app.feedback.adapter

import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.ItemListener
import app.databinding.ValviTroItemBinding
import app.feedback.list.FeedbackInputItem

class LinkRowViewHolder(
    val binding: ValviTroItemBinding,
    val clickListener: ItemListener<FeedbackInputItem>?
) : RecyclerView.ViewHolder(binding.root)
