/*
 * Base for a delegate that serves one model class: view type, holder creation, binding and, as an
 * ItemCallback, its diff comparisons.
 */
package app.core.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class ItemDelegate<M, VH : RecyclerView.ViewHolder>(
    val modelClass: Class<M>,
    val listener: ItemListener<M>?
) : DiffUtil.ItemCallback<M>() {
    abstract fun getViewType(): Int
    abstract fun createItemViewHolder(parent: ViewGroup): VH
    abstract fun bindItem(item: M, holder: VH)
}
