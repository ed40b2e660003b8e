/*
 * Carries optional feedback categories and a string-to-string map of links.
 */
package app.library.model

data class Feedback(
    val categories: List<String>?,
    val links: Map<String, String>?
)
