/*
 * Classifies a failed API call as one of four cases: an HTTP error with its status and optional
 * parsed data, a network failure, an empty body, or an unexpected exception.
 */
package app.data.net

import app.library.model.ErrorGatewayData

/**
 * Error outcomes of an API call.
 */
sealed class ApiResult {
    data class UnsuccessfulResponse(
        val statusCode: Int,
        val errorData: ErrorGatewayData?
    ) : ApiResult()

    object NetworkError : ApiResult()

    object EmptyResponse : ApiResult()

    data class UnexpectedFailure(
        val exception: Exception
    ) : ApiResult()
}
