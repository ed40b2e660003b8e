/*
 * Holds the inflated summary binding so the header adapter can bind data to the row's root view.
 */
package app.feedback.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractSummaryBinding

class FeedbackHeaderViewHolder(
    val binding: AbstractSummaryBinding
) : RecyclerView.ViewHolder(binding.root)
