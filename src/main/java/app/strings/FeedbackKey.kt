/*
 * Enum mapping each feedback-flow text (category headers, comment hint, finish screen, link,
 * question, submit button) to its string-resource key.
 */
package app.strings

enum class FeedbackKey(@JvmField val key: String) {
    CATEGORIES_TITLE("feedbackCategoriesTitle"),
    CATEGORIES_SUBTITLE("feedbackCategoriesSubtitle"),
    COMMENT_HINT("feedbackCommentHint"),
    FINISH_TITLE("feedbackFinishTitle"),
    FINISH_SUBTITLE("feedbackFinishSubtitle"),
    LINK_TITLE("feedbackLinkTitle"),
    QUESTION("feedbackQuestion"),
    SUBMIT_BUTTON("feedbackSubmitButton");

    fun getKey(): String = key
}
