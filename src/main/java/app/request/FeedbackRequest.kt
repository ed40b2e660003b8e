/*
 * Carries one feedback submission: category and comment, the client's browser and display details,
 * and an optional feeling and opt-in flag.
 */
package app.request

data class FeedbackRequest(
    val category: String,
    val comment: String,
    val userAgent: String,
    val screenResolution: String,
    val viewportSize: String,
    val referer: String,
    val feeling: String?,
    val optIn: Boolean?
)
