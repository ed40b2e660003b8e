/*
 * Feeds DiffUtil two lists and compares elements only by equals, both for item identity and for
 * content.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * The new list comes first and the old list second, so swapped arguments turn inserts into
 * removals.
 */
class ListDiffCallback<T>(@JvmField val newList: List<T>, @JvmField val oldList: List<T>) : DiffUtil.Callback() {

    /**
     * Because identity also uses equals, an element with any changed field shows as a removal plus
     * an insertion, never as a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
}
