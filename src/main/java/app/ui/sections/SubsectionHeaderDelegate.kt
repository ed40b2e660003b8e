/*
 * Renders SubsectionHeader rows through the ItemDelegate base, with no listener attached. The
 * layout id serves as the view type. Rows are matched by id, and content changes are detected by
 * data-class equality. Binding sets the model on the inflated binding and flushes it right away.
 */
package app.ui.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.ui.adapter.ItemDelegate
import app.databinding.SingleTextItemBaseBinding as ItemSubsectionHeaderBinding
import com.selsanex.crrl.R

class SubsectionHeaderDelegate : ItemDelegate<SubsectionHeader, SubsectionHeaderViewHolder>(SubsectionHeader::class.java, null) {

    override fun getViewType(): Int = R.layout.item_subsection_header

    /**
     * A changed title or icon under the same id is treated as a content change of the same row.
     */
    override fun areItemsTheSame(oldItem: SubsectionHeader, newItem: SubsectionHeader) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SubsectionHeader, newItem: SubsectionHeader) =
        oldItem == newItem

    override fun createItemViewHolder(group: ViewGroup): SubsectionHeaderViewHolder {
        val binding = DataBindingUtil.inflate<ItemSubsectionHeaderBinding>(
            LayoutInflater.from(group.context),
            R.layout.item_subsection_header,
            group,
            false,
        )
        return SubsectionHeaderViewHolder(binding)
    }

    override fun bindItem(item: SubsectionHeader, holder: SubsectionHeaderViewHolder) {
        holder.binding.setItem(item)
        // Applies the bound values at once so a recycled row does not show the previous header's
        // values.
        holder.binding.executePendingBindings()
    }
}
