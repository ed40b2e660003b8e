/*
 * Renders feedback section headers as a list delegate: it claims FeedbackSectionHeader items,
 * inflates item_feedback_header into an AbstractSummaryBinding held by FeedbackHeaderViewHolder,
 * and binds each header as the summary variable. It passes a null listener, so header rows get no
 * click handling.
 */
package app.feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.ui.adapter.ItemDelegate
import app.databinding.AbstractSummaryBinding
import app.feedback.list.FeedbackSectionHeader
import com.selsanex.crrl.R

class FeedbackHeaderAdapter :
    ItemDelegate<FeedbackSectionHeader, FeedbackHeaderViewHolder>(
        FeedbackSectionHeader::class.java, null
    ) {

    override fun areItemsTheSame(oldItem: FeedbackSectionHeader, newItem: FeedbackSectionHeader) =
        oldItem == newItem

    override fun areContentsTheSame(
        oldItem: FeedbackSectionHeader,
        newItem: FeedbackSectionHeader
    ) = oldItem.id == newItem.id

    /**
     * The layout id also serves as the view type, and createItemViewHolder below inflates that
     * same id.
     */
    override fun getViewType() = R.layout.item_feedback_header

    override fun createItemViewHolder(group: ViewGroup) =
        DataBindingUtil.inflate<AbstractSummaryBinding>(
            LayoutInflater.from(group.context), R.layout.item_feedback_header, group, false
        ).let {
            FeedbackHeaderViewHolder(it)
        }

    override fun bindItem(
        item: FeedbackSectionHeader,
        holder: FeedbackHeaderViewHolder
    ) = holder.binding.let {
        it.setSummary(item)
        // Running pending bindings at once puts the new summary into the views during this bind,
        // not on a later frame.
        it.executePendingBindings()
    }

}
