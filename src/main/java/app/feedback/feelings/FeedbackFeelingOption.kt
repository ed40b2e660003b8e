/*
 * Holds one feeling choice row: its id, its title and its checked state.
 */
package app.feedback.feelings

data class FeedbackFeelingOption(
    val id: String,
    val title: String,
    val isSelected: Boolean
)
