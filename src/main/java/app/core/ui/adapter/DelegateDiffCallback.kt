/*
 * Compares items for ListAdapter by first requiring the same runtime class and then asking that
 * class's delegate. Items of an unregistered class are never the same item or the same contents.
 */
package app.core.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
class DelegateDiffCallback(
    delegatesByClass: Map<Class<*>, ItemDelegate<*, *>>
) : DiffUtil.ItemCallback<Any>() {
    private val delegatesByClass = delegatesByClass as Map<Class<out Any>, ItemDelegate<Any, RecyclerView.ViewHolder>>

    override fun areContentsTheSame(
        old: Any,
        new: Any
    ) = areItemsTheSame(old, new) &&
            delegatesByClass[old::class.java]?.areContentsTheSame(old, new) ?: false

    override fun areItemsTheSame(
        old: Any,
        new: Any
    ) = old::class.java == new::class.java &&
            delegatesByClass[old::class.java]?.areItemsTheSame(old, new) ?: false
}
