/*
 * Builds the feedback list's delegate adapter from a map that pairs each model class with the
 * delegate that draws its row. Header rows are keyed by whatever model class the header delegate
 * reports. Categories and links share one link-row delegate, whose item callbacks pass through
 * ModelForwarder to the given listener. A null listener leaves those rows without any callback.
 */
package app.feedback.list

import app.core.ui.adapter.DelegateAdapter
import app.core.ui.adapter.ItemDelegate
import app.feedback.adapter.FeedbackHeaderAdapter
import app.feedback.adapter.LinkRowAdapter

class FeedbackListAdapter(
    listener: FeedbackItemListener?,
) : DelegateAdapter(delegates(listener) as Map<Class<out Any>, ItemDelegate<Any, in androidx.recyclerview.widget.RecyclerView.ViewHolder>>) {
    private companion object {
        fun delegates(
            listener: FeedbackItemListener?,
        ): Map<Class<*>, ItemDelegate<*, *>> {
            val headerAdapter: ItemDelegate<*, *> = FeedbackHeaderAdapter()
            val itemsAdapter: ItemDelegate<*, *> = LinkRowAdapter(
                listener = ModelForwarder(listener),
            )

            return mapOf(
                headerAdapter.modelClass to headerAdapter,
                FeedbackInputItem.FeedbackInputCategory::class.java to itemsAdapter,
                FeedbackInputItem.FeedbackLink::class.java to itemsAdapter,
            )
        }
    }
}
