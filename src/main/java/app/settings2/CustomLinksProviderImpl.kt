package app.settings2

import app.environment.EnvironmentDto
import app.library.model.MobileAppCustomLink
import app.strings.LocaleKey
import app.strings.LocaleProvider2
import app.util.replaceVars
import b.b.k.c.session.UserSessionPreferences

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
        return sharedStorage.getLibraryGatewayData2()?.customLinks
    }

    /**
     * Null when neither the current nor the default locale defines a target named name.
     */
    override fun getLinkUrl(name: String): String? {
        // get the library name here
        // first pass -- current, then default locale. The first non null result will be returned
        return sequenceOf(localeProvider.locale?.toLanguageTag(), defaultLocaleTag).mapNotNull { tag ->
            tag?.let {
                val libraryName = libraryNameProvider.getLibraryName()
                globalSettings.getCachedSettings()?.globalSettings?.get(tag)?.targets?.get(name)?.url?.let { url ->
                    when (sharedStorage.getSelectedEnvironment2()) {
                        // Each environment substitutes its own host prefix for "(libraryName)".
                        // Library "abc" becomes "abc" on PROD, "abc.stage" on STAGE and "abc.demo"
                        // on DEMO.
                        EnvironmentDto.PROD -> { url.replaceVars(mapOf("(libraryName)" to libraryName)) }
                        EnvironmentDto.STAGE -> { url.replaceVars(mapOf("(libraryName)" to "$libraryName.stage")) }
                        EnvironmentDto.DEMO -> { url.replaceVars(mapOf("(libraryName)" to "$libraryName.demo")) }
                        else -> { url.replaceVars(mapOf("(libraryName)" to libraryName)) }
                    }
                }
            }
        }.firstOrNull()
    }
}
