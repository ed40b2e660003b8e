package app.feedback.list

import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment
import w.t.t

internal class FeedbackListObserver<T>(
    private val fragment: FeedbackListFragment,
) : t<FeedbackListDataModel> {
    /**
     * A null model or null sections submit an empty list; a null header is still added as an
     * entry.
     */
    override fun d(dataModel: FeedbackListDataModel?) {
        // Each section becomes its header followed by its items, all in one flat list.
        fragment.listAdapter.o(
            dataModel?.sections
                ?.map { section ->
                    listOf(section.header) + section.items
                }
                ?.flatten()
                .orEmpty(),
        )
    }
}
