/*
 * One list section: an optional header row followed by its items.
 */
package app.feedback.list

data class FeedbackSection(
    val header: FeedbackSectionHeader?,
    val items: List<FeedbackInputItem>,
)
