/*
 * Login failures: a localizable error, or app disabled with nullable library and website.
 */
package app.di.splash

import app.strings.LocalizableError

sealed class LoginError {

    data class GenericError(val value: LocalizableError) : LoginError()

    data class AppDisabled(val libraryName: String?, val websiteLink: String?) : LoginError()
}
