/*
 * Sends a feedback request and yields Unit on success or a LocalizableError on failure.
 */
package app.data.net

import app.library.model.Result
import app.request.FeedbackRequest
import app.strings.LocalizableError

interface FeedbackApi {
    suspend fun sendFeedback(feedback: FeedbackRequest): Result<Unit, LocalizableError>
}
