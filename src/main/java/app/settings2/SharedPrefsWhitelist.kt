/*
 * Reads web whitelist entries from the session's gateway data as a set; null when the data or its
 * entries are absent.
 */
package app.settings2

import b.b.k.c.session.UserSessionPreferences

class SharedPrefsWhitelist(
    private val sharedPreferenceStorage: UserSessionPreferences
) : WhitelistSource {
    override fun getWebWhitelist(): Set<String>? {
        return sharedPreferenceStorage.libraryGatewayData
            ?.webWhitelistEntries
            ?.toSet()
    }
}
