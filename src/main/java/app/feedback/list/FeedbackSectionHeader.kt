/*
 * Header row data; of its fields, only the subtitle may be absent.
 */
package app.feedback.list

data class FeedbackSectionHeader(
    val id: String,
    val title: String,
    val subtitle: String?,
)
