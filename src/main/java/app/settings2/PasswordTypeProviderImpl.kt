/*
 * Reports PIN when the library requires a numeric password, otherwise PASSWORD.
 */
package app.settings2

import b.b.k.c.session.UserSessionPreferences

class PasswordTypeProviderImpl(
    private val sharedStorage: UserSessionPreferences
    ) : UserSession {

    /**
     * Computed once on first read; later changes to the gateway data are not seen.
     */
    override val passwordType by lazy {
        if (sharedStorage.libraryGatewayData?.isNumericPasswordRequired == true) PasswordType.PIN
        else PasswordType.PASSWORD
    }
}
