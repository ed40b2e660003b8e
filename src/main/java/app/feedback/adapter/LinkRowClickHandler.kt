/*
 * Forwards a row tap to the holder's listener as onItemBound with the bound item. It does nothing
 * when the holder has no listener.
 */
package app.feedback.adapter

import android.view.View
import app.feedback.list.FeedbackInputItem

class LinkRowClickHandler(
    private val row: LinkRowViewHolder,
    private val item: FeedbackInputItem
) : (View) -> Unit {

    override fun invoke(view: View) = row.clickListener?.onItemBound(item) ?: Unit
}
