/*
 * Runs suspending Retrofit calls and turns each response or caught Exception into a Result. The
 * error side is first an ApiResult and then whatever a ResultMapper produces. executeRequest is
 * the shared core: it turns non-2xx responses into HttpException and classifies every caught
 * exception through toApiResult. safeApiCallWithMapper adds a session refresh and a single retry
 * on HTTP 401 through the given UserSessionManager, while safeApiCallSimple and safeApiCallDefault
 * map errors with no refresh. safeApiCall and safeApiCallDefault both plug in ErrorMapper to
 * produce LocalizableError.
 */
package app.data.net

import app.library.model.ErrorGatewayResponse
import app.library.model.MappableData
import app.library.model.Result
import app.session.UserSessionManager
import app.strings.LocalizableError
import app.util.isSuccessful
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Shared error handling helper for API calls.
 * Maps HTTP errors and exceptions to ApiResult objects.
 */
open class ApiResponseHelper(
    private val retrofit: Retrofit
) {
    /**
     * Built on first use from the converters registered on the Retrofit instance, so it is created
     * only when an HTTP error body first needs parsing.
     */
    private val errorConverter by lazy {
        retrofit.responseBodyConverter<ErrorGatewayResponse>(
            ErrorGatewayResponse::class.java,
            emptyArray()
        )
    }

    suspend fun <T : Any> executeRequest(
        call: suspend () -> Response<T>
    ): Result<T, ApiResult> {
        return try {
            val response = call()
            // Throwing here sends non-2xx responses through the same catch as transport failures,
            // where toApiResult reads the status code and the error body.
            if (!response.isSuccessful) throw HttpException(response)

            val body = response.body()
            // A body implementing MappableData must also pass isValid(), and any other body type
            // counts as valid. So only a null body or an invalid MappableData yields
            // EmptyResponse.
            val isValid = (body as? MappableData<*>)?.isValid() ?: true

            if (body != null && isValid) {
                Result.Success(body)
            } else {
                Result.Error(ApiResult.EmptyResponse)
            }
        }catch (e: Exception){
            Result.Error(e.toApiResult())
        }
    }

    suspend fun <T : Any> safeApiCall(
        call: suspend () -> Response<T>,
        sessionManager: UserSessionManager
    ): Result<T, LocalizableError> {
        return safeApiCallWithMapper(call, ErrorMapper(), sessionManager, 0)
    }

    suspend fun <T : Any,S : Any> safeApiCallWithMapper(
        call: suspend () -> Response<T>,
        mapper: ResultMapper<S>,
        sessionManager: UserSessionManager,
        retryCount: Int
    ): Result<T, S> {
        return when (val result = executeRequest(call)) {
            is Result.Success -> Result.Success(result.value)
            is Result.Error -> {
                val error = result.value
                // Only an UnsuccessfulResponse with status 401 reaches the refresh path; network,
                // empty-response and other status errors are mapped at once.
                if (error !is ApiResult.UnsuccessfulResponse || error.statusCode != 401) {
                    return Result.Error(mapper.map(result.value))
                }
                // On 401, refresh the session and retry the call once
                val refreshResult = sessionManager.refreshSession()
                // safeApiCall starts retryCount at 0, so a 401 is retried at most once. For
                // example: 401, refresh succeeds, retry with count 1, 401 again, refresh runs a
                // second time, and the error is then mapped and returned.
                if (!refreshResult.isSuccessful || retryCount >= 1) {
                    Result.Error(mapper.map(ApiResult.UnsuccessfulResponse(error.statusCode, error.errorData)))
                } else {
                    safeApiCallWithMapper(call, mapper, sessionManager, retryCount + 1)
                }
            }
        }
    }

    /**
     * Calls the API without session refresh or retry.
     */
    suspend fun <T : Any, S : Any> safeApiCallSimple(
        call: suspend () -> Response<T>,
        mapper: ResultMapper<S>
    ): Result<T, S> {
        return when (val result = executeRequest(call)) {
            is Result.Success -> Result.Success(result.value)
            is Result.Error -> Result.Error(mapper.map(result.value))
        }
    }

    /**
     * Default error mapping for APIs that return LocalizableError
     */
    suspend fun <T : Any> safeApiCallDefault(
        call: suspend () -> Response<T>
    ): Result<T, LocalizableError> {
        return safeApiCallSimple(call, ErrorMapper())
    }

    /**
     * Timeout, connect and unknown-host exceptions all become NetworkError, and any other non-HTTP
     * exception is wrapped in UnexpectedFailure.
     */
    private fun Exception.toApiResult(): ApiResult = when (this) {
        is SocketTimeoutException,
        is ConnectException,
        is UnknownHostException -> ApiResult.NetworkError

        is HttpException -> {
            // An error body that fails to parse as ErrorGatewayResponse leaves errorData null, so
            // the status code is still reported.
            val errorData = response()?.errorBody()?.let { body ->
                try {
                    errorConverter.convert(body)?.data
                } catch (ignored: Exception) {
                    null
                }
            }
            ApiResult.UnsuccessfulResponse(
                statusCode = code(),
                errorData = errorData
            )
        }

        else -> ApiResult.UnexpectedFailure(this)
    }
}
