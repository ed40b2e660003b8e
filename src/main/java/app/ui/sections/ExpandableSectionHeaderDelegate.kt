/*
 * Adapts ExpandableSectionHeader rows to a list through the ItemDelegate base, with the layout id
 * serving as the view type. Diffing matches headers by id and compares contents with data-class
 * equality, so a change in isExpanded rebinds the row in place. Binding sets the model, attaches a
 * debounced click that forwards the header to the listener, and flushes the binding right away.
 */
package app.ui.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.ui.adapter.ItemDelegate
import app.core.ui.adapter.ItemListener
import app.databinding.ItemHeaderBinding as ItemExpandableSectionHeaderBinding
import app.ui.setOnDebouncedClickListener
import com.selsanex.crrl.R

class ExpandableSectionHeaderDelegate(listener: ItemListener<ExpandableSectionHeader>?) :
    ItemDelegate<ExpandableSectionHeader, ExpandableSectionHeaderViewHolder>(
        ExpandableSectionHeader::class.java, 
        listener
    ) {

    override fun getViewType(): Int {
        return R.layout.item_expandable_section_header
    }

    override fun areItemsTheSame(oldItem: ExpandableSectionHeader, newItem: ExpandableSectionHeader): Boolean {
        // id is nullable, so any two headers that both have a null id count as the same item.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ExpandableSectionHeader, newItem: ExpandableSectionHeader): Boolean {
        return oldItem == newItem
    }

    override fun createItemViewHolder(group: ViewGroup): ExpandableSectionHeaderViewHolder {
        val binding = DataBindingUtil.inflate<ItemExpandableSectionHeaderBinding>(
            LayoutInflater.from(group.context),
            R.layout.item_expandable_section_header,
            group,
            false,
        )

        return ExpandableSectionHeaderViewHolder(binding, listener)
    }

    override fun bindItem(item: ExpandableSectionHeader, holder: ExpandableSectionHeaderViewHolder) {
        holder.binding.setModel(item)
        // The click is debounced with 2000L and rebound on each bind so it forwards the current
        // model; a null listener turns the click into a no-op.
        holder.binding.root.setOnDebouncedClickListener(2000L) { holder.listener?.onItemBound(item) }
        // Flushes the binding immediately so a recycled header shows this model's title and
        // expanded state at once.
        holder.binding.executePendingBindings()
    }
}
