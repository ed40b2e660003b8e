package app.feedback.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFeedbackHeaderBinding

/**
 * Holds the generated binding so binding never needs another view lookup.
 */
class FeedbackHeaderViewHolder(
    val binding: ItemFeedbackHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
