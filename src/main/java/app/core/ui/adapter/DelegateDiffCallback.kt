package app.core.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import w.x.d.n

@Suppress("UNCHECKED_CAST")
class DelegateDiffCallback(
    delegatesByClass: Map<Class<out Any>, ItemDelegate<Any, in RecyclerView.ViewHolder>>
) : n.d<Any>() {
    /**
     * Casting away the in-projection lets delegates be called with any model.
     */
    private val delegatesByClass = delegatesByClass as Map<Class<out Any>, ItemDelegate<Any, RecyclerView.ViewHolder>>

    override fun a(
        old: Any,
        new: Any
    ) = b(old, new) &&
            delegatesByClass[old::class.java]?.a(old, new) ?: false

    override fun b(
        old: Any,
        new: Any
    ) = old::class.java == new::class.java &&
            delegatesByClass[old::class.java]?.b(old, new) ?: false
}
