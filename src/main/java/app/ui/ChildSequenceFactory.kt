/*
 * Maps a view to a lazy sequence: a ViewGroup yields whatever getChildrenSequence returns, and any
 * other view yields itself.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

object ChildSequenceFactory : (View) -> Sequence<View> {

    override fun invoke(child: View): Sequence<View> {
        return sequence {
            if (child is ViewGroup) {
                yieldAll(child.getChildrenSequence())
            } else {
                yield(child)
            }
        }
    }

}
