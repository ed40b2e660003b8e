/*
 * Contract for a single load of library gateway data, returning success or an ApiError.
 */
package app.support

import app.data.net.ApiError
import app.library.model.LibraryGatewayData
import app.library.model.Result

interface LibraryInformationLoader {

    fun load(): Result<LibraryGatewayData, ApiError>
}
