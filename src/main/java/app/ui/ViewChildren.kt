/*
 * Sequence over a ViewGroup's direct children, last child first; each iteration starts afresh.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

class ViewChildren(private val root: ViewGroup) : Sequence<View> {

    override fun iterator(): Iterator<View> = ReverseChildIterator(root)

}
