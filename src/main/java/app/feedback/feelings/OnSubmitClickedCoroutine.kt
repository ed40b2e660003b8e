/*
 * Sends a feedback request from the view model, keeping isSubmitting true while the send runs,
 * then publishes either a one-time success event or the error value. OnSubmitClickedCoroutine
 * wraps that call as a suspend block that takes a scope.
 */
package app.feedback.feelings

import androidx.lifecycle.MutableLiveData
import app.library.model.Result
import app.request.FeedbackRequest
import app.support.Event
import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun FeedbackInputViewModel.onSubmitClickedCoroutine(request: FeedbackRequest) {
    isSubmitting.value = true
    when (val result = feedbackManager.sendFeedback(request)) {
        is Result.Success -> submitResult.value = Event(Unit)
        is Result.Error -> errorState.value = result.value
    }
    // Cleared after either result, so the submitting state ends once the outcome has been
    // published.
    isSubmitting.value = false
}

/**
 * The submit block the layout binding launches in the view model's scope.
 */
class OnSubmitClickedCoroutine(
    private val viewModel: FeedbackInputViewModel,
    private val request: FeedbackRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onSubmitClickedCoroutine(request)
}
