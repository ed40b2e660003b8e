/*
 * Callback that receives the feeling option whose row was tapped.
 */
package app.feedback.feelings

interface OptionClickListener {
    fun onOptionClicked(option: FeedbackFeelingOption)
}
