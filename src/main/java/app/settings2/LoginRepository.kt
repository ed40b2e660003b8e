/*
 * Contract for loading global settings as a result or a localizable error, and for reading the
 * cached copy.
 */
package app.settings2

import app.library.model.GlobalSettings
import app.library.model.Result
import app.strings.LocalizableError

interface LoginRepository {
    fun loadSettings(): Result<GlobalSettings, LocalizableError>
    fun getCachedSettings(): GlobalSettings?
}
