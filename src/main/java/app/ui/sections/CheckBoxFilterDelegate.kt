/*
 * Adapts CheckBoxFilter rows to a list through the ItemDelegate base, using the layout id as the
 * view type. Identity and content checks feed list diffing, and the view holder is inflated with
 * data binding. Each bind pushes the model into the binding, attaches a debounced click that
 * reports the item to the listener, and then flushes the binding.
 */
package app.ui.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.ui.adapter.ItemDelegate
import app.core.ui.adapter.ItemListener
import app.databinding.ToggleItemBinding as ItemFilterCheckboxBinding
import app.ui.setOnDebouncedClickListener
import com.selsanex.crrl.R

class CheckBoxFilterDelegate(listener: ItemListener<CheckBoxFilter>?) :
    ItemDelegate<CheckBoxFilter, CheckBoxFilterViewHolder>(CheckBoxFilter::class.java, listener) {

    override fun getViewType(): Int = R.layout.item_filter_checkbox

    /**
     * Identity rests on itemId alone, so a row whose isChecked flips is the same item with changed
     * content.
     */
    override fun areItemsTheSame(oldItem: CheckBoxFilter, newItem: CheckBoxFilter) = oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: CheckBoxFilter, newItem: CheckBoxFilter) = oldItem == newItem

    override fun createItemViewHolder(group: ViewGroup): CheckBoxFilterViewHolder {
        val binding = DataBindingUtil.inflate<ItemFilterCheckboxBinding>(
            LayoutInflater.from(group.context),
            R.layout.item_filter_checkbox,
            group,
            false,
        )
        return CheckBoxFilterViewHolder(binding, listener)
    }

    override fun bindItem(item: CheckBoxFilter, holder: CheckBoxFilterViewHolder) {
        holder.binding.setItem(item)
        // The listener is set again on every bind so the click captures the current item; with a
        // null listener the click does nothing.
        holder.binding.root.setOnDebouncedClickListener(2000L) { holder.listener?.onItemBound(item) }
        // Applies the bound values at once instead of on the next frame, so a recycled row never
        // shows the previous item's state.
        holder.binding.executePendingBindings()
    }
}
