/*
 * Maps three feeling sentiments to their lowercase string ids.
 */
package app.feedback.feelings

internal enum class FeelingSentiment(val id: String) {
    POSITIVE("positive"),
    MIXED("mixed"),
    NEGATIVE("negative")
}
