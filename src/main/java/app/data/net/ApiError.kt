/*
 * Separates site-disabled failures, which may carry metadata, from generic failures that carry an
 * optional localizable error.
 */
package app.data.net

import app.library.model.SiteDisabledErrorMetadata
import app.strings.LocalizableError

sealed class ApiError {
    data class SiteDisabled(val metadata: SiteDisabledErrorMetadata?) : ApiError()
    data class GenericError(val value: LocalizableError?) : ApiError()
}
