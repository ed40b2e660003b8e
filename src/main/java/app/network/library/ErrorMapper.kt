/*
 * Turns an ApiResult failure into an ApiError. Only an unsuccessful response with status 410 can
 * become SiteDisabled, and every other case becomes GenericError through the injected transformer.
 */
package app.network.library

import app.data.net.ApiError
import app.data.net.ApiResult
import app.data.net.ErrorMapper as LibraryErrorTransformer
import app.data.net.ResultMapper
import app.library.model.SiteDisabledErrorMetadata

class ErrorMapper(
    private val localizableErrorTransformer: LibraryErrorTransformer = LibraryErrorTransformer()
): ResultMapper<ApiError> {

    override fun map(error: ApiResult): ApiError {
        return if (error is ApiResult.UnsuccessfulResponse && error.statusCode == 410) {
            val metadata = SiteDisabledErrorMetadata.from(error.errorData)
            // If the error data does not parse into metadata, the 410 falls back to the generic
            // path.
            metadata?.let {
                ApiError.SiteDisabled(it)
            } ?: content(error)
        } else {
            content(error)
        }
    }

    private fun content(error: ApiResult) = ApiError.GenericError(value = localizableErrorTransformer.map(error = error))
}
