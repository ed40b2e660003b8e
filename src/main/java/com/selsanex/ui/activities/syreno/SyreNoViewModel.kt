/*
 * Supplies this screen's texts and links as lazily computed properties, reading branding from
 * LibraryInfoProvider and strings from StringSource. The class also implements StringSource by
 * forwarding every method to the injected source. It exposes AnalyticsTracker through Kotlin
 * delegation to the injected tracker.
 */
package com.selsanex.ui.activities.syreno

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import app.library.model.Branding
import app.strings.CommonStrings
import app.strings.NoCardStrings
import dismissal.AnalyticsTracker
import app.settings2.PluralCategory
import app.settings2.StringSource
import app.support.LibraryInfoProvider
import app.support.NameProvider
import app.util.getStringValueWithParams
import app.util.hasText

public class SyreNoViewModel @ViewModelInject constructor(
    private val stringsDataSource: StringSource,
    private val dismissActionDescriptionProvider: AnalyticsTracker,
    private val libraryInformationProvider: LibraryInfoProvider,
    private val appInformationProvider: NameProvider,
) : ViewModel(), StringSource, AnalyticsTracker by dismissActionDescriptionProvider {
    public val branding: Branding? by lazy {
        // branding, learnMoreLink and homeLink each call getBranding() separately, once, on first
        // access.
        libraryInformationProvider.getBranding()?.branding
    }

    public val learnMoreText: String by lazy {
        getString(CommonStrings.LEARN_MORE.key)
    }

    public val learnMoreLink: String? by lazy {
        libraryInformationProvider.getBranding()?.learnMoreLink
    }

    /**
     * This is not lazy: it is computed during construction, so it triggers the learnMoreLink
     * branding lookup at that point.
     */
    public val hasLearnMoreLink: Boolean = learnMoreLink.hasText()

    public val titleText: String by lazy {
        getString(NoCardStrings.TITLE.key)
    }

    public val subtitleText: String by lazy {
        // The SUBTITLE template gets getErrorText() as its libraryName placeholder and the name
        // provider's result as appName.
        getStringValueWithParams(
            NoCardStrings.SUBTITLE.key,
            hashMapOf(
                "libraryName" to getErrorText(),
                "appName" to appInformationProvider.getName(),
            )
        )
    }

    public val visitWebsiteText: String by lazy {
        stringsDataSource.getString(CommonStrings.VISIT_WEBSITE.key)
    }

    public val homeLink: String? by lazy {
        libraryInformationProvider.getBranding()?.homeLink
    }

    /**
     * Every StringSource override delegates straight to stringsDataSource, so getString here gives
     * the same result as the direct stringsDataSource call in visitWebsiteText.
     */
    override fun getString(key: String): String = stringsDataSource.getString(key)

    override fun getQuantityString(hashMap: HashMap<PluralCategory, String>, count: Int): String =
        stringsDataSource.getQuantityString(hashMap, count)

    override fun getStringOrDefault(key: String, fallbackValue: String): String =
        stringsDataSource.getStringOrDefault(key, fallbackValue)

    override fun getEmptyText(): String = stringsDataSource.getEmptyText()

    override fun getErrorText(): String = stringsDataSource.getErrorText()
}
