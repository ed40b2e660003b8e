package app.core.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import w.x.d.n

/**
 * Handles one model class: its view type, holder creation, binding and diffing.
 */
abstract class ItemDelegate<M, VH : RecyclerView.ViewHolder>(
    val modelClass: Class<M>,
    val listener: ItemListener<M>?
) : n.d<M>() {
    abstract fun getViewType(): Int
    abstract fun createItemViewHolder(parent: ViewGroup): VH
    abstract fun bindItem(item: M, holder: VH)
}
