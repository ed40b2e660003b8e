/*
 * Renders SectionDivider rows through the ItemDelegate base, with no listener and no data to bind.
 * Diffing treats every divider as equal, and the holder only inflates the divider layout.
 */
package app.ui.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.ui.adapter.ItemDelegate
import app.databinding.ImageBaseBinding as ItemSectionDividerBinding
import com.selsanex.crrl.R

class SectionDividerDelegate : ItemDelegate<SectionDivider, SectionDividerViewHolder>(SectionDivider::class.java, null) {

    override fun getViewType(): Int = R.layout.item_section_divider

    /**
     * SectionDivider is a singleton object, so both arguments are always the same instance.
     */
    override fun areItemsTheSame(oldItem: SectionDivider, newItem: SectionDivider): Boolean = true

    override fun areContentsTheSame(oldItem: SectionDivider, newItem: SectionDivider): Boolean = true

    override fun createItemViewHolder(group: ViewGroup): SectionDividerViewHolder {
        val binding = DataBindingUtil.inflate<ItemSectionDividerBinding>(
            LayoutInflater.from(group.context),
            R.layout.item_section_divider,
            group,
            false,
        )
        return SectionDividerViewHolder(binding)
    }

    /**
     * Nothing to bind, since the divider carries no data and has no click handling.
     */
    override fun bindItem(item: SectionDivider, holder: SectionDividerViewHolder) {}
}
