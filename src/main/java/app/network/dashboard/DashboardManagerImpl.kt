/*
 * Fetches dashboard, event and borrowing-summary data through the injected LibraryService,
 * wrapping each call in an ApiResponseHelper helper so the caller gets a Result with a
 * LocalizableError on failure. The calls tied to one account read the account id from
 * sharedPreferenceStorage, which is assigned after construction. getDashboard chains
 * getRequestParams into renewItems, so stored event filters drive the event query. When no filters
 * are stored, a default built from the preferred locations is used instead.
 */
package app.network.dashboard

import app.data.net.AccountApi
import app.data.net.ApiResponseHelper
import app.data.net.LibraryService
import app.library.model.AccountStatusModel
import app.library.model.DashboardDataModel
import app.library.model.EventsFilterPreferences
import app.library.model.AccountDashboard
import app.library.model.Result
import app.session.UserSessionManager
import app.strings.LocalizableError
import b.b.k.c.session.UserSessionPreferences
import app.util.joinList
import retrofit2.Retrofit

class DashboardManagerImpl(retrofit: Retrofit, private val userSessionManager: UserSessionManager, private val gatewayService: LibraryService): ApiResponseHelper(retrofit), AccountApi {

    /**
     * Must be assigned before getDashboard, getSummaries, getUserDashboard or getRequestParams
     * runs, since reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferenceStorage: UserSessionPreferences

    override suspend fun getDashboard(): Result<DashboardDataModel, LocalizableError> {
        return renewItems(getRequestParams())
    }

    override suspend fun getSummaries(): Result<AccountStatusModel, LocalizableError> = safeApiCall({
        gatewayService.getBorrowingSummaries(accountId = sharedPreferenceStorage.accountId)
    }, userSessionManager)

    /**
     * With a null filter, all three flag arguments go out as null, and no stored preferences are
     * read here.
     */
    override suspend fun renewItems(eventFilters: EventsFilterPreferences?): Result<DashboardDataModel, LocalizableError> = safeApiCallDefault {
        gatewayService.getLiteEvents(eventTypeFlags = eventFilters?.eventTypes?.joinList(), audienceFlags = eventFilters?.audiences?.joinList(),
                locationFlags = eventFilters?.locations?.joinList())
    }

    override suspend fun getUserDashboard(): Result<AccountDashboard, LocalizableError> = safeApiCall({
        gatewayService.getLiteDashboard(accountId = sharedPreferenceStorage.accountId)
    }, userSessionManager)

    override fun getRequestParams(): EventsFilterPreferences {
        val eventFilter = sharedPreferenceStorage.preferredEventFilters

        return eventFilter ?: let {
            //When there is no eventFilter, instead of returning null, create a filter with BC_VIRTUAL and PreferredLocation
            val eventTypes = mutableSetOf("BC_VIRTUAL")

            sharedPreferenceStorage.preferredLocationIdentifiers?.let { preferredLocationsList ->
                eventTypes.addAll(preferredLocationsList)
            }

            EventsFilterPreferences(locations = eventTypes.toList())
        }
    }
}
