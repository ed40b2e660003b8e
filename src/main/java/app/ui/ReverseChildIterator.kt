/*
 * Iterates a ViewGroup's direct children from last to first.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

class ReverseChildIterator(
    private val parent: ViewGroup
) : Iterator<View> {

    /**
     * Child count is captured at construction; an empty group starts at -1 and yields nothing.
     */
    private var index = parent.childCount - 1

    override fun hasNext(): Boolean {
        return index >= 0
    }

    override fun next(): View {
        // Throws if a child was removed after construction.
        return parent.getChildAt(index--) ?: throw IndexOutOfBoundsException()
    }

}
