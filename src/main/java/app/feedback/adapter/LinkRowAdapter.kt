/*
 * Renders FeedbackInputItem rows as tappable links. The delegate inflates item_link_row and gives
 * the optional listener to each LinkRowViewHolder. On bind it shows the item title and wires the
 * button to a LinkRowClickHandler, which reports the tap back through that listener.
 */
package app.feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.ui.adapter.ItemDelegate
import app.core.ui.adapter.ItemListener
import app.databinding.ValviTroItemBinding
import app.feedback.list.FeedbackInputItem
import app.ui.setOnDebouncedClickListener
import com.selsanex.crrl.R

class LinkRowAdapter(
    listener: ItemListener<FeedbackInputItem>?
) : ItemDelegate<FeedbackInputItem, LinkRowViewHolder>(FeedbackInputItem::class.java, listener) {

    override fun areItemsTheSame(
        oldItem: FeedbackInputItem,
        newItem: FeedbackInputItem
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: FeedbackInputItem,
        newItem: FeedbackInputItem
    ) = oldItem.id == newItem.id

    override fun getViewType() = R.layout.item_link_row

    override fun createItemViewHolder(group: ViewGroup): LinkRowViewHolder {
        return DataBindingUtil.inflate<ValviTroItemBinding>(
            LayoutInflater.from(group.context),
            R.layout.item_link_row,
            group, false
        ).let {
            LinkRowViewHolder(it, listener)
        }
    }

    override fun bindItem(item: FeedbackInputItem, holder: LinkRowViewHolder) =
        holder.binding.run {
            // The title is also used as the button's content description, so screen readers
            // announce the same text that is shown.
            titleText.text = item.title
            button.contentDescription = item.title

            // A new handler is built on each bind, so a recycled row reports the item it now
            // shows. 2000L is passed as the interval.
            button.setOnDebouncedClickListener(
                2000L,
                LinkRowClickHandler(holder, item)
            )
        }

}
