/*
 * Click handler for one option row that passes that row's option to the listener, if one is set.
 */
package app.feedback.feelings

import android.view.View

internal class OptionClick(
    private val option: FeedbackFeelingOption,
    highlightColor: Int?,
    private val listener: OptionClickListener?
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onOptionClicked(option)
    }
}
