/*
 * Whole feedback list state; the observer turns null sections into an empty list.
 */
package app.feedback.list

data class FeedbackListDataModel(
    val sections: List<FeedbackSection>?,
)
