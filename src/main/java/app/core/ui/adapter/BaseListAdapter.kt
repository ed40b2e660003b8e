/*
 * Keeps a plain list of items for a RecyclerView and treats each view type as a layout resource to
 * inflate, leaving the subclass to wrap the view in a holder that binds itself. updateItems diffs
 * the new list against the current one before swapping it in and dispatching the changes.
 */
package app.core.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.diff.ListDiffCallback

abstract class BaseListAdapter<T>(
    listItems: List<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<T> = listItems

    interface ViewBinder<T> {
        fun bind(item: T)
    }

    abstract fun createViewHolder(
        itemView: View,
        viewType: Int
    ): RecyclerView.ViewHolder

    /**
     * Every holder returned by createViewHolder must implement ViewBinder<T>, or this cast throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewBinder<T>).bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()
    abstract fun resolveViewType(position: Int): Int
    override fun getItemViewType(position: Int): Int = resolveViewType(position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return createViewHolder(itemView, viewType)
    }

    fun updateItems(listItems: List<T>) {
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(listItems, items))
        // The list is replaced before dispatch so the adapter already reports the new size when
        // the notifications run.
        items = listItems
        diffResult.dispatchUpdatesTo(this)
    }
}
