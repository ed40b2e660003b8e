/*
 * Pushes each observed options list into the fragment's feelings adapter, casting the untyped
 * value to a list of feeling options.
 */
package app.feedback.feelings

import androidx.lifecycle.Observer
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment

internal class FeelingsObserver<T>(private val fragment: FeedbackInputFragment) : Observer<T> {
    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        fragment.feelingsAdapter.submitList(t as List<FeedbackFeelingOption>)
    }
}
