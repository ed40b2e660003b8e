/*
 * Renders SectionHeader rows through the ItemDelegate base, with no listener, so these rows never
 * report clicks. The layout id is used as the view type. Diffing matches rows by id and compares
 * content with data-class equality, and binding sets the model on the inflated binding and flushes
 * it at once.
 */
package app.ui.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.ui.adapter.ItemDelegate
import app.databinding.SearchItemBinding as ItemSectionHeaderBinding
import com.selsanex.crrl.R

class SectionHeaderDelegate : ItemDelegate<SectionHeader, SectionHeaderViewHolder>(SectionHeader::class.java, null) {

    override fun getViewType(): Int =
        R.layout.item_section_header

    /**
     * A title change under the same id counts as the same item with new content, so the row is
     * rebound in place.
     */
    override fun areItemsTheSame(oldItem: SectionHeader, newItem: SectionHeader) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SectionHeader, newItem: SectionHeader) =
        oldItem == newItem

    override fun createItemViewHolder(group: ViewGroup): SectionHeaderViewHolder {
        val binding = DataBindingUtil.inflate<ItemSectionHeaderBinding>(
            LayoutInflater.from(group.context),
            R.layout.item_section_header,
            group,
            false,
        )
        return SectionHeaderViewHolder(binding)
    }

    override fun bindItem(item: SectionHeader, holder: SectionHeaderViewHolder) {
        holder.binding.setItem(item)
        // Flushes immediately so a recycled row shows this header's title rather than the previous
        // one.
        holder.binding.executePendingBindings()
    }
}
