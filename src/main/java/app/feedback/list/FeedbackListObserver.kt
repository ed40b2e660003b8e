package app.feedback.list

import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment
import androidx.lifecycle.Observer

internal class FeedbackListObserver<T>(
    private val fragment: FeedbackListFragment,
) : Observer<FeedbackListDataModel> {
    /**
     * A null model or null sections submit an empty list; a null header is still added as an
     * entry.
     */
    override fun onChanged(dataModel: FeedbackListDataModel?) {
        // Each section becomes its header followed by its items, all in one flat list.
        fragment.listAdapter.submitList(
            dataModel?.sections
                ?.map { section ->
                    listOf(section.header) + section.items
                }
                ?.flatten()
                .orEmpty(),
        )
    }
}
