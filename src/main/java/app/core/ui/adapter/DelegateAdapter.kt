/*
 * Routes each item to an ItemDelegate picked by the item's exact runtime class. The delegate gives
 * the view type, creates holders and binds items, while ListAdapter diffs submitted lists through
 * a DelegateDiffCallback built from the same map.
 */
package app.core.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
open class DelegateAdapter(
    delegatesByClass: Map<Class<*>, ItemDelegate<*, *>>
) : ListAdapter<Any, RecyclerView.ViewHolder>(DelegateDiffCallback(delegatesByClass)) {

    private val delegatesByClass = delegatesByClass as Map<Class<out Any>, ItemDelegate<Any, RecyclerView.ViewHolder>>
    /**
     * View types must be unique across delegates; associateBy keeps only the last delegate for a
     * repeated type.
     */
    private val delegatesByViewType: Map<Int, ItemDelegate<Any, RecyclerView.ViewHolder>> =
        this.delegatesByClass.entries.associateBy({ it.value.getViewType() }) { it.value }

    override fun getItemViewType(position: Int): Int {
        // Lookup matches the exact class, so an item whose class has no entry makes getValue throw
        // NoSuchElementException.
        val modelClass = getItem(position)::class.java
        return delegatesByClass.getValue(modelClass).getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        delegatesByViewType.getValue(viewType).bindItem(getItem(position), holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = delegatesByViewType.getValue(viewType).createItemViewHolder(parent)
}
