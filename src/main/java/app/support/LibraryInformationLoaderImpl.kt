/*
 * Loads library gateway data synchronously, blocking the calling thread until the suspending API
 * request completes.
 */
package app.support

import app.data.net.ApiError
import app.data.net.LibraryQueryApi
import app.library.model.LibraryGatewayData
import app.library.model.Result
import kotlinx.coroutines.runBlocking

class LibraryInformationLoaderImpl(
    private val loader: LibraryQueryApi
) : LibraryInformationLoader {

    /**
     * Returns the API's Result unchanged.
     */
    override fun load(): Result<LibraryGatewayData, ApiError> {
        val requestAsync = runBlocking {
            loader.getLibraryRecord()
        }
        return requestAsync
    }
}
