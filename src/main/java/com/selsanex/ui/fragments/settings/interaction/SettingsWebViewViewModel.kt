/*
 * Holds the state that the settings web view layout binds to, plus the sources it reads. The
 * fragment fills headerLiveData, titleLiveData and urlLiveData from its arguments before binding.
 * The web view's loading callback updates pageLoadingLiveData. getUrl turns a SettingsStrings key
 * into a locale-tagged link using the delegated getLinkUrl.
 */
package com.selsanex.ui.fragments.settings.interaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.session.UserSessionManager
import app.settings2.CustomLinksProvider
import app.settings2.StringSource
import app.settings2.WhitelistSource
import app.strings.LocaleProvider2
import app.strings.CommonStrings
import app.strings.SettingsStrings
import dismissal.AnalyticsTracker
import app.util.withLocaleParam

/**
 * Delegation lets the binding and fragments call getString, getLinkUrl and the dismiss description
 * directly on this view model.
 */
class SettingsWebViewViewModel(
        val stringsDataSource: StringSource,
        val linksDataSource: CustomLinksProvider,
        val webWhitelistEntryProvider: WhitelistSource,
        val localeProvider: LocaleProvider2,
        val sessionManager: UserSessionManager,
        val dismissActionDescriptionProvider: AnalyticsTracker
) : ViewModel(), StringSource by stringsDataSource, CustomLinksProvider by linksDataSource,
        AnalyticsTracker by dismissActionDescriptionProvider {
    /**
     * Starts as true so the loading state shows before the first callback arrives.
     */
    var pageLoadingLiveData = MutableLiveData(true)

    val headerLiveData = MutableLiveData<String>()
    val titleLiveData = MutableLiveData<String>()
    val urlLiveData = MutableLiveData<String>()
    /**
     * A key with no stored link gives an empty string rather than null.
     */
    fun getUrl(linkKey: SettingsStrings) = getLinkUrl(linkKey.key)?.withLocaleParam(localeProvider) ?: ""

    /** The loading overlay's text while a page loads. */
    val noResultsMessage by lazy { getString(CommonStrings.LOADING_ACCESSIBILITY_LABEL.key) }
}
