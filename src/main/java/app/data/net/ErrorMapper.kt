/*
 * Turns a failed ApiResult into a LocalizableError: the kind of failure picks the description key,
 * and every result carries the same title key.
 */
package app.data.net

import app.strings.ErrorStrings
import app.strings.LocalizableError

class ErrorMapper(
    private val statusCodeKeyMap: Map<Int, String> = mapOf(
        401 to ErrorStrings.UNAUTHORIZED_ERROR.key,
    ),
    private val defaultDescriptionKey: String = ErrorStrings.SERVER_ERROR.key,
    private val errorTitleKey: String = ErrorStrings.ERROR.key,
) : ResultMapper<LocalizableError> {
    override fun map(error: ApiResult): LocalizableError = LocalizableError(
        descriptionKey = when (error) {
            is ApiResult.UnsuccessfulResponse -> statusCodeKeyMap[error.statusCode] ?: defaultDescriptionKey
            is ApiResult.NetworkError -> ErrorStrings.NO_CONNECTION.key
            is ApiResult.EmptyResponse -> ErrorStrings.SERVER_ERROR.key
            is ApiResult.UnexpectedFailure -> ErrorStrings.UNKNOWN_LOAD_ERROR.key
        },
        titleKey = errorTitleKey,
    )
}
