/*
 * Posts a FeedbackRequest through LibraryService.postFeedback inside safeApiCall with the session
 * manager. The caller gets a Result that holds Unit on success or a LocalizableError on failure.
 */
package app.network.feedback

import app.data.net.ApiResponseHelper
import app.data.net.FeedbackApi
import app.data.net.LibraryService
import app.library.model.Result
import app.request.FeedbackRequest
import app.session.UserSessionManager
import app.strings.LocalizableError
import retrofit2.Retrofit

class FeedbackManagerImpl(retrofit: Retrofit, private val userSessionManager: UserSessionManager, private val gatewayService: LibraryService): ApiResponseHelper(retrofit), FeedbackApi {
    override suspend fun sendFeedback(feedbackRequest: FeedbackRequest): Result<Unit, LocalizableError> = safeApiCall({
        gatewayService.postFeedback(request = feedbackRequest)
    }, userSessionManager)
}
