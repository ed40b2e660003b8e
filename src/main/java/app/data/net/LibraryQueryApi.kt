/*
 * Declares library-level reads of the record, system messages and locations, plus removal of items
 * by id. Only getLibraryRecord reports ApiError, which can signal a disabled site.
 */
package app.data.net

import app.library.model.LibraryGatewayData
import app.library.model.LocationDataModel
import app.library.model.Result
import app.library.model.SystemMessageDataModel
import app.strings.LocalizableError

interface LibraryQueryApi {
    suspend fun getLibraryRecord(): Result<LibraryGatewayData, ApiError>
    suspend fun getSystemMessageList(): Result<SystemMessageDataModel, LocalizableError>
    suspend fun getLocationList(): Result<LocationDataModel, LocalizableError>
    suspend fun removeItems(itemIds: List<String>): Result<Unit, LocalizableError>
}
