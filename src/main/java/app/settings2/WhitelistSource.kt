/*
 * Supplies the allowed web whitelist entries, or null when unavailable.
 */
package app.settings2

interface WhitelistSource {
    fun getWebWhitelist(): Set<String>?
}
