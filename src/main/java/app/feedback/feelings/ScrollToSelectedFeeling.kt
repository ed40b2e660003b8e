/*
 * Scrolls the feelings list to the row of the view model's selected option. It does nothing if no
 * option is selected or if the adapter has no known position for that option's id.
 */
package app.feedback.feelings

import app.ui.focusItemAt
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment

internal class ScrollToSelectedFeeling(private val fragment: FeedbackInputFragment) : () -> Unit {

    override fun invoke() {
        val selectedOption = fragment.feedbackViewModel.selectedOption.value ?: return
        val selectedOptionPosition: Int = fragment.feelingsAdapter.positionById?.get(selectedOption.id) ?: return

        focusItemAt(fragment.binding.recyclerView, selectedOptionPosition)
    }
}
