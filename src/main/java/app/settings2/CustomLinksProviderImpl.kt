package app.settings2

import app.library.model.MobileAppCustomLink
import app.strings.LocaleKey
import app.strings.LocaleProvider2
import app.util.replaceVars
import b.b.k.c.session.UserSessionPreferences
import com.app.core.helpers.qahelpers.Environment

class CustomLinksProviderImpl(
    private val globalSettings: LoginRepository,
    private val sharedStorage: UserSessionPreferences,
    private val localeProvider: LocaleProvider2,
    private val libraryNameProvider: LibraryNameProvider,
) : CustomLinksProvider {
    /**
     * Used as the fallback when the current locale has no entry.
     */
    private val defaultLocaleTag = LocaleKey.DEFAULT_LOCALE.key
    override fun getCustomLinks(): List<MobileAppCustomLink>? {
        return sharedStorage.libraryGatewayData?.customLinks
    }

    /**
     * Null when neither the current nor the default locale defines a target named name.
     */
    override fun getLinkUrl(name: String): String? {
        // get the library name here
        // first pass -- current, then default locale. The first non null result will be returned
        return sequenceOf(localeProvider.getLocale()?.toLanguageTag(), defaultLocaleTag).mapNotNull { tag ->
            tag?.let {
                val libraryName = libraryNameProvider.getLibraryName()
                globalSettings.getCachedSettings()?.globalSettings?.get(tag)?.targets?.get(name)?.url?.let { url ->
                    when (sharedStorage.selectedEnvironment) {
                        // Each environment substitutes its own host prefix for "(libraryName)".
                        // Library "abc" becomes "abc" on PROD, "abc.stage" on STAGING and "abc.demo"
                        // on DEMO.
                        Environment.PROD -> { url.replaceVars(mapOf("(libraryName)" to libraryName)) }
                        Environment.STAGING -> { url.replaceVars(mapOf("(libraryName)" to "$libraryName.stage")) }
                        Environment.DEMO -> { url.replaceVars(mapOf("(libraryName)" to "$libraryName.demo")) }
                        else -> { url.replaceVars(mapOf("(libraryName)" to libraryName)) }
                    }
                }
            }
        }.firstOrNull()
    }
}
