package com.selsanex.ui.fragments.settings.interaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.main.data.strings.LocaleProvider
import app.strings.SettingsStrings
import dismissal.AnalyticsTracker
import app.main.data.strings.sources.LinksDataSource
import app.main.data.strings.sources.StringsDataSource
import app.main.data.strings.sources.WebWhitelistSource
import app.main.session.manager.SessionManager
import app.util.withLocaleParam

/**
 * Delegation lets the binding and fragments call getString, getLink and the dismiss description
 * directly on this view model.
 */
class SettingsWebViewViewModel(
        val stringsDataSource: StringsDataSource,
        val linksDataSource: LinksDataSource,
        val webWhitelistEntryProvider: WebWhitelistSource,
        val localeProvider: LocaleProvider,
        val sessionManager: SessionManager,
        val dismissActionDescriptionProvider: AnalyticsTracker
) : ViewModel(), StringsDataSource by stringsDataSource, LinksDataSource by linksDataSource,
        AnalyticsTracker by dismissActionDescriptionProvider {
    /**
     * Starts true, so the loading state shows before the WebView reports its first page.
     */
    var pageLoadingLiveData = MutableLiveData(true)

    val headerLiveData = MutableLiveData<String>()
    val titleLiveData = MutableLiveData<String>()
    val urlLiveData = MutableLiveData<String>()
    /**
     * A key with no link gives an empty string instead of null, so urlLiveData never holds null
     * from here; otherwise the locale parameter is added to the link.
     */
    fun getUrl(linkKey: SettingsStrings) = getLink(linkKey.key)?.withLocaleParam(localeProvider) ?: ""
}
