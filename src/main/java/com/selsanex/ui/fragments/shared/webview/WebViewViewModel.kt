/*
 * Holds the web view screen's state as LiveData: page URL, title, whether back is enabled and
 * which back icon to show. Kotlin interface delegation forwards string, link and analytics calls
 * to the constructor dependencies, so the fragment can call getString or getLinkUrl on the model
 * itself. The back states are exposed read-only through views of the same objects.
 */
package com.selsanex.ui.fragments.shared.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.session.UserSessionManager
import app.settings2.CustomLinksProvider
import app.settings2.StringSource
import app.settings2.WhitelistSource
import app.strings.LocaleProvider2
import dismissal.AnalyticsTracker
import dismissal.NavigationIcon
import b.b.k.c.session.UserSessionPreferences

class WebViewViewModel(
    val sessionManager: UserSessionManager,
    val stringsDataSource: StringSource,
    val linksDataSource: CustomLinksProvider,
    val sharedPreferenceStorage: UserSessionPreferences,
    val localeProvider: LocaleProvider2,
    val webWhitelistEntryProvider: WhitelistSource,
    val dismissActionDescriptionProvider: AnalyticsTracker
) : ViewModel(), StringSource by stringsDataSource,
    CustomLinksProvider by linksDataSource,
    AnalyticsTracker by dismissActionDescriptionProvider {

    /**
     * Written by the fragment in onViewCreated from the navigation arguments.
     */
    var pageUrl = MutableLiveData<String?>()
    var pageTitle = MutableLiveData<String?>()

    /**
     * Starts as true and BACK until the fragment overrides the icon.
     */
    val backEnabledState = MutableLiveData<Boolean>(true)
    val backActionState = MutableLiveData<NavigationIcon>(NavigationIcon.BACK)

    /**
     * The same object as backEnabledState, typed read-only, so writes to the mutable field show up
     * here.
     */
    val backEnabled: LiveData<Boolean> = backEnabledState
    val backAction: LiveData<NavigationIcon> = backActionState

    /**
     * The selected library's identifier, or empty when none is stored.
     */
    fun getLibraryName() = sharedPreferenceStorage.selectedLibraryIdentifier ?: ""
}
