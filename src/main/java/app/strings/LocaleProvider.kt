/*
 * Builds a Locale from the session's stored language tag and returns null when the gateway data or
 * the tag is missing.
 */
package app.strings

import b.b.k.c.session.UserSessionPreferences
import java.util.Locale

class LocaleProvider(
    private val sharedPreferenceStorage: UserSessionPreferences
) : LocaleProvider2 {

    /**
     * The lookup runs once per instance, so later tag changes are not seen.
     */
    private val localeLazy = lazy {
        sharedPreferenceStorage.libraryGatewayData?.currentLanguageTag?.let { languageTag ->
            Locale.Builder().setLanguageTag(languageTag).build()
        }
    }

   override fun getLocale(): Locale? = localeLazy.value
}
