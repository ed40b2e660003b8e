/*
 * Two kinds of row in the feedback list, categories and links. Both share a nullable id and title,
 * and only a link carries a url, which may be null.
 */
package app.feedback.list

sealed class FeedbackInputItem(
    open val id: String?,
    open val title: String?,
) {
    data class FeedbackInputCategory(
        override val id: String?,
        override val title: String?,
    ) : FeedbackInputItem(
        id = id,
        title = title,
    )

    data class FeedbackLink(
        override val id: String?,
        override val title: String?,
        val url: String?,
    ) : FeedbackInputItem(
        id = id,
        title = title,
    )
}
