/*
 * Destinations the feedback list can request: the input screen or an external URL.
 */
package app.feedback.list

sealed class FeedbackNavigation {
    data class Input(
        val category: String,
        val title: String,
    ) : FeedbackNavigation()

    data class Link(
        val url: String,
    ) : FeedbackNavigation()
}
