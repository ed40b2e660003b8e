/*
 * Single-method callback that receives one item of type M.
 */
package app.core.ui.adapter

interface ItemListener<M> {
    fun onItemBound(item: M)
}
