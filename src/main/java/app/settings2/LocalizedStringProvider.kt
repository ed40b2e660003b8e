/*
 * Resolves localized strings from the cached global settings. It tries the current locale's tag
 * first, then the default locale tag, and finally falls back to a supplied value. For plural
 * strings it picks a format key by quantity and fills in the count, formatted for the locale.
 */
package app.settings2

import app.strings.CommonStrings
import app.strings.LocaleKey
import app.strings.LocaleProvider2
import app.util.formatInteger
import app.util.getStringValueWithParams
import b.b.k.c.session.UserSessionPreferences

class LocalizedStringProvider(
    private val globalSettings: LoginRepository,
    private val sharedStorage: UserSessionPreferences,
    private val localeProvider: LocaleProvider2,
) : StringSource  {
    private val defaultLocaleTag = LocaleKey.DEFAULT_LOCALE.key

    override fun getString(key: String): String {
        // A missing key comes back wrapped in question marks, e.g. "????title????", so it is easy
        // to spot on screen.
        return getStringOrDefault(key, "????$key????")
    }

    override fun getQuantityString(map: HashMap<PluralCategory, String>, quantity: Int): String {
        // Quantities 0, 1 and 2 map to ZERO, ONE and OTHER; any other quantity, e.g. 5 or -1,
        // falls back to OTHER.
        val someStringFormat = map[PluralCategory.getByValue()[quantity] ?: PluralCategory.OTHER].toString()
        val formattedQuantity = formatInteger(quantity, localeProvider)
        // The chosen format is itself a string key, resolved through this provider with the count
        // parameter filled in.
        return getStringValueWithParams(
            strings = this,
            key = someStringFormat,
            params = hashMapOf("count" to formattedQuantity)
        )
    }

    override fun getStringOrDefault(key: String, fallbackValue: String): String {
        // first pass -- current, then default locale. The first non null result will be returned
        return sequenceOf(localeProvider.getLocale()?.toLanguageTag(), defaultLocaleTag).mapNotNull { tag ->
            tag?.let {
                globalSettings.getCachedSettings()?.globalSettings?.get(tag)?.strings?.get(key)
            }
        }.firstOrNull() ?: fallbackValue // still no result? return the default value
    }

    override fun getEmptyText(): String = getString(CommonStrings.LOADING_ACCESSIBILITY_LABEL.key)

    override fun getErrorText(): String = sharedStorage.libraryGatewayData?.fullName.orEmpty()
}
