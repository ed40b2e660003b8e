/*
 * Queries data for the whole library through LibraryService: locations, system messages and
 * library info, plus updates to the account's preferred locations. getLibraryRecord is the only
 * call that uses safeApiCallSimple with ErrorMapper. Its failures are therefore ApiError values,
 * such as SiteDisabled, rather than LocalizableError.
 */
package app.network.library

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import app.data.net.ApiError
import app.data.net.ApiResponseHelper
import app.data.net.LibraryQueryApi
import app.data.net.LibraryService
import app.library.model.LibraryGatewayData
import app.library.model.LocationDataModel
import app.library.model.Result
import app.library.model.SystemMessageDataModel
import app.request.PreferredLocationRequest
import app.session.UserSessionManager
import app.strings.LocaleIterable
import app.strings.LocalizableError
import b.b.k.c.session.UserSessionPreferences
import app.util.isNotBlank
import retrofit2.Retrofit

class LibraryManagerImpl(retrofit: Retrofit, private val sharedPreferenceStorage: UserSessionPreferences, private val gatewayService: LibraryService, private val userSessionManager: UserSessionManager
): ApiResponseHelper(retrofit), LibraryQueryApi {

    override suspend fun removeItems(identifiers: List<String>): Result<Unit, LocalizableError> {
        // The whole identifiers list is sent as preferredLocations in a single request, and an
        // empty list still sends a request.
        val accountId = sharedPreferenceStorage.accountId
        return safeApiCall({
            gatewayService.updatePreferredLocations(accountId = accountId, request = PreferredLocationRequest(preferredLocations = identifiers))
        }, userSessionManager)
    }

    override suspend fun getLocationList(): Result<LocationDataModel, LocalizableError> = safeApiCallDefault {
        gatewayService.getLocations(limit = 0)
    }

    override suspend fun getLibraryRecord(): Result<LibraryGatewayData, ApiError> = safeApiCallSimple({
        // The device's system locales, not the app's, are turned into tags and joined with commas
        // in the order LocaleIterable yields them. For example, en-US then fr-FR gives
        // "en-US,fr-FR", and a blank result is sent as null.
        gatewayService.getLibraryInfo(
            acceptLanguage = LocaleIterable(ConfigurationCompat.getLocales(Resources.getSystem().configuration)).toList().joinToString(",") { LanguageTagFunction.invoke(it) }.takeIf { it.isNotBlank() }
        )
    }, mapper = ErrorMapper())

    override suspend fun getSystemMessageList(): Result<SystemMessageDataModel, LocalizableError> = safeApiCallDefault {
        gatewayService.getSystemMessages()
    }
}
