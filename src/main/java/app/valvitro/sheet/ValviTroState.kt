/*
 * Either idle or holding a localizable API error.
 */
package app.valvitro.sheet

import app.strings.LocalizableError

sealed class ValviTroState {
    object Idle : ValviTroState()
    data class ApiError(
        val localizableError: LocalizableError,
    ) : ValviTroState()
}
