/*
 * Defines the Retrofit endpoints under v2/libraries/{libraryDomain}: library info, sessions,
 * borrowing, checkout, dashboards, locations, shelves, bib search, feedback and password reset.
 * Every method suspends and returns the raw Response, which leaves status checks and error parsing
 * to callers such as ApiResponseHelper.executeRequest. Account-scoped calls take accountId either
 * as a path segment or as a query parameter, depending on the endpoint.
 */
package app.data.net

import app.library.model.AccountStatusModel
import app.library.model.BibSearchResponse
import app.library.model.BibShelfInfo
import app.library.model.CheckoutDataModel
import app.library.model.CheckoutRequest
import app.library.model.DashboardDataModel
import app.library.model.AccountDashboard
import app.library.model.LibraryGatewayData
import app.library.model.LocationDataModel
import app.library.model.SessionDataModel
import app.library.model.ShelvesRequest
import app.library.model.SystemMessageDataModel
import app.request.BarcodeRequest
import app.request.FeedbackRequest
import app.request.LoginRequest
import app.request.PreferredLocationRequest
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LibraryService {
    @GET("v2/libraries/{libraryDomain}")
    suspend fun getLibraryInfo(
        @Query("locale") acceptLanguage: String?
    ): Response<LibraryGatewayData>

    @GET("v2/libraries/{libraryDomain}/systemMessages")
    suspend fun getSystemMessages(
    ): Response<SystemMessageDataModel>

    @POST("v2/libraries/{libraryDomain}/sessions")
    suspend fun createSession(
        @Body loginRequest: LoginRequest,
    ): Response<SessionDataModel>

    /**
     * Here accountId travels as a query parameter rather than a path segment.
     */
    @GET("v2/libraries/{libraryDomain}/borrowing/summaries")
    suspend fun getBorrowingSummaries(
        @Query("accountId") accountId: Int
    ): Response<AccountStatusModel>

    @POST("v2/libraries/{libraryDomain}/checkouts")
    suspend fun checkout(
        @Query("accountId") accountId: Int,
        @Body request: CheckoutRequest
    ): Response<CheckoutDataModel>

    /**
     * Each flag string is optional, and a null flag leaves its query parameter out of the URL.
     */
    @GET("v2/libraries/{libraryDomain}/lite/dashboard")
    suspend fun getLiteEvents(
        @Query("eventTypes") eventTypeFlags: String?,
        @Query("eventAudiences") audienceFlags: String?,
        @Query("eventLocations") locationFlags: String?,
    ): Response<DashboardDataModel>

    /**
     * Retrofit repeats locationId once per array element, so the empty default sends no locationId
     * at all.
     */
    @GET("v2/libraries/{libraryDomain}/lite/accounts/{accountId}/dashboard")
    suspend fun getLiteDashboard(
        @Path("accountId") accountId: Int,
        @Query("locationId") locations: Array<String> = emptyArray(),
    ): Response<AccountDashboard>

    /**
     * Replaces the preferred locations with the request body; Unit means no response body is
     * expected.
     */
    @PUT("v2/libraries/{libraryDomain}/accounts/{accountId}/settings/preferredLocations")
    suspend fun updatePreferredLocations(
        @Path("accountId") accountId: Int,
        @Body request: PreferredLocationRequest,
    ): Response<Unit>

    @POST("v2/libraries/{libraryDomain}/feedback")
    suspend fun postFeedback(
        @Body request: FeedbackRequest
    ): Response<Unit>

    /**
     * limit is required and is always sent as a query parameter.
     */
    @GET("v2/libraries/{libraryDomain}/locations")
    suspend fun getLocations(
        @Query("limit") limit: Int,
    ): Response<LocationDataModel>

    @POST("v2/libraries/{libraryDomain}/shelves/")
    suspend fun createShelf(
        @Body request: ShelvesRequest,
    ): Response<BibShelfInfo>

    /**
     * Both shelfName and shelfItemId fill path segments, and the body carries the changes.
     */
    @PATCH("v2/libraries/{libraryDomain}/shelves/{shelfName}/{shelfItemId}")
    suspend fun updateShelfItem(
        @Path("shelfName") shelfName: String,
        @Path("shelfItemId") shelfItemID: String,
        @Body request: ShelvesRequest,
    ): Response<BibShelfInfo>

    @HTTP(method = "DELETE", path = "v2/libraries/{libraryDomain}/shelves/{shelfName}", hasBody = true)
    suspend fun deleteShelf(
        @Path("shelfName") shelfName: String,
        @Body request: ShelvesRequest,
    ): Response<BibShelfInfo>

    /**
     * Search for bibs (books/items).
     */
    @POST("v2/libraries/{libraryDomain}/bibs/search")
    suspend fun searchBibsPost(
        @Body request: JsonObject
    ): Response<BibSearchResponse>

    /**
     * Search by ISBN using GET endpoint.
     */
    @GET("v2/libraries/{libraryDomain}/bibs/search/isbn/{isbn}")
    suspend fun searchBibsByIsbn(
        @Path("isbn") isbn: String
    ): Response<BibSearchResponse>

    /**
     * Get lite account transactions for specific metadata IDs.
     */
    @GET("v2/libraries/{libraryDomain}/lite/accounts/{accountId}/bibs/transactions")
    suspend fun getLiteTransactions(
        @Path("accountId") accountId: Int,
        @Query("metadataIds") metadataIds: String
    ): Response<BibShelfInfo>

    /**
     * Sends a barcode in the body to request a password reset token, and no response body is
     * expected.
     */
    @POST("v2/libraries/{libraryDomain}/users/passwordResetToken")
    suspend fun requestPasswordReset(
        @Body request: BarcodeRequest
    ): Response<Unit>
}
