/*
 * Wraps the library service behind the search interface and turns each Retrofit call into a Result
 * through helpers inherited from ApiResponseHelper. Most methods read the account id or current
 * user id from the session preferences inside the call lambda, build a request and pass the lambda
 * along with the session manager. Both search methods use the default helper, which takes no
 * session manager. Checkout alone uses a private mapper that turns each ApiResult failure kind
 * into an ApiError, with fixed string keys for status 409 and 403.
 */
package app.bib.manager

import app.data.net.ApiResponseHelper
import app.data.net.ApiResult
import app.data.net.LibraryService
import app.data.net.ResultMapper
import app.data.net.SearchApi
import app.library.model.BibSearchResponse
import app.library.model.BibShelfInfo
import app.library.model.CheckoutDataModel
import app.library.model.CheckoutRequest
import app.library.model.Result
import app.library.model.ShelvesRequest
import app.session.UserSessionManager
import app.strings.ApiError
import app.strings.CheckoutStrings
import app.strings.ErrorStrings
import app.strings.LocalizableError
import b.b.k.c.session.UserSessionPreferences
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import retrofit2.Retrofit

class BibManagerImpl constructor(
    retrofit: Retrofit,
    private val userSessionManager: UserSessionManager,
    private val bibApi: LibraryService,
    private val sharedPreferenceStorage: UserSessionPreferences
) :
    ApiResponseHelper(retrofit),
    SearchApi {

    /**
     * Lists the error classifications whose server message is passed through by ErrorMapper; right
     * now only ILSException qualifies.
     */
    enum class ErrorClassification(val value: String) {
        ILS_EXCEPTION("ILSException")
    }

    override suspend fun getAccountItems(enumValue: String): Result<BibShelfInfo, LocalizableError> =
        safeApiCall({
            // The account id is read when the lambda runs, not when this manager is built, so it
            // follows the current session.
            bibApi.getLiteTransactions(sharedPreferenceStorage.accountId, enumValue)
        }, sessionManager = userSessionManager)

    override suspend fun getItemsByIds(
        itemId: String,
        bibId: String
    ): Result<BibShelfInfo, LocalizableError> =


        safeApiCall({
            // Sends a ShelvesRequest that uses itemId as the shelf value and wraps the single
            // bibId in a one-element metadataIds list.
            bibApi.createShelf(
                ShelvesRequest(
                    sharedPreferenceStorage.currentUserId.toString(),
                    shelf = itemId,
                    metadataIds = listOf(bibId)
                )
            )
        }, sessionManager = userSessionManager)

    override suspend fun searchByIsbn(isbn: String): Result<BibSearchResponse, LocalizableError> =
        safeApiCallDefault {
            bibApi.searchBibsByIsbn(isbn = isbn)
        }

    override suspend fun getShelfItems(
        shelfId: String,
        name: String,
        itemId: String,
        isPublic: Boolean?
    ): Result<BibShelfInfo, LocalizableError> =
        safeApiCall({
            // The isPublic argument goes unchanged into the request's privateItem field, and a
            // null value is passed through as is.
            bibApi.updateShelfItem(
                shelfId,
                itemId,
                ShelvesRequest(
                    sharedPreferenceStorage.currentUserId.toString(),
                    shelf = name,
                    privateItem = isPublic
                )
            )
        }, sessionManager = userSessionManager)

    override suspend fun getLocationItems(
        shelfId: String,
        itemId: String,
        name: String
    ): Result<BibShelfInfo, LocalizableError> =
        safeApiCall({
            // The itemId and name arguments each become a one-element list, in shelfItemIds and
            // metadataIds.
            bibApi.deleteShelf(
                shelfId,
                ShelvesRequest(
                    sharedPreferenceStorage.currentUserId.toString(),
                    shelfItemIds = listOf(itemId),
                    metadataIds = listOf(name),
                )
            )
        }, sessionManager = userSessionManager)

    override suspend fun checkoutItems(checkoutRequest: CheckoutRequest): Result<CheckoutDataModel, ApiError> {
        // Only 409 and 403 have message keys here, and ErrorMapper looks up only these two codes.
        val statusCodeToStrings = mapOf(
            409 to CheckoutStrings.CHECKOUT_CONFLICT_409.key,
            403 to CheckoutStrings.CHECKOUT_FORBIDDEN_403.key,
        )
        // Unlike the other methods, this one gives its own mapper and an explicit retryCount of 0,
        // and returns ApiError rather than LocalizableError.
        return safeApiCallWithMapper(
            call = {
                bibApi.checkout(
                    accountId = checkoutRequest.accountId,
                    request = checkoutRequest
                )
            },
            mapper = ErrorMapper(statusCodeToStrings),
            sessionManager = userSessionManager,
            retryCount = 0
        )
    }

    override suspend fun searchBibs(searchRequest: SearchRequest): Result<BibSearchResponse, LocalizableError> =
        safeApiCallDefault {
            // The search request is converted to a JSON object before it is posted.
            bibApi.searchBibsPost(
                request = searchRequest.toJsonObject()
            )
        }

    /**
     * Maps every ApiResult kind to exactly one ApiError: network failures get the no-connection
     * key, empty bodies get the server-error key, unexpected failures become UnknownError, and
     * unsuccessful responses become ConflictError.
     */
    private class ErrorMapper(private val messagesByStatus: Map<Int, String?>) :
        ResultMapper<ApiError> {
        override fun map(apiResult: ApiResult): ApiError {
            return when (apiResult) {
                is ApiResult.NetworkError -> { // map NetworkError to the no-connection message
                    ApiError.NetworkError(
                        errorKey = ErrorStrings.NO_CONNECTION.key
                    )
                }

                is ApiResult.EmptyResponse -> { // map EmptyResponse error message to serverError
                    ApiError.ServerError(
                        errorKey = ErrorStrings.SERVER_ERROR.key
                    )
                }

                is ApiResult.UnexpectedFailure -> { // UnexpectedFailure map to UnknownError
                    ApiError.UnknownError
                }

                is ApiResult.UnsuccessfulResponse -> {
                    //get message from errorData when its classification is a known one
                    val classification = apiResult.errorData?.classification?.let {
                        // Example: classification "ILSException" keeps the server's message, while
                        // any other or missing classification gives null.
                        if (ErrorClassification.values().any { classification -> classification.value == it })
                            apiResult.errorData.message
                        else null
                    }
                    //get error message string value for the status code
                    val statusMessage = when (apiResult.statusCode) {
                        409 -> messagesByStatus[409]
                        403 -> messagesByStatus[403]
                        else -> null
                    }
                    // Every unsuccessful response becomes ConflictError, whatever its status code,
                    // carrying the status code and both values, either of which may be null.
                    ApiError.ConflictError(apiResult.statusCode, statusMessage, classification)
                }
            }
        }
    }
}
