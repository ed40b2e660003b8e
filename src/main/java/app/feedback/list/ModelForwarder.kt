/*
 * Passes each model given to onItemBound on to the listener's onItemClick, when a listener exists.
 */
package app.feedback.list

import app.core.ui.adapter.ItemListener

internal class ModelForwarder(
    private val listener: FeedbackItemListener?,
) : ItemListener<FeedbackInputItem> {
    override fun onItemBound(model: FeedbackInputItem) {
        listener?.onItemClick(model)
    }
}
