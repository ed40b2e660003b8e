/*
 * Supplies the settings screen's content: a title, a help page as an HTML string and the logout
 * dialog text, each resolved lazily on first read and then cached, plus a fixed three-section list
 * exposed as LiveData. The class implements StringSource and AnalyticsTracker by delegating to its
 * constructor providers, so bare calls such as getString go to stringsDataSource. The section list
 * is built once during construction, so its strings and feature flag are read at that point and
 * later changes never reach it. Several rows take their navigation from navigationFor.
 */
package com.selsanex.ui.fragments.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.session.UserSessionManager
import app.strings.CommonStrings
import app.strings.SettingsStrings
import dismissal.AnalyticsTracker
import app.settings2.FeatureFlag
import app.settings2.FeatureFlagProvider
import app.settings2.StringSource
import app.support.NameProvider
import app.ui.common.DialogMessage
import app.settings.NavigationType
import app.settings.SectionViewType
import app.settings.SettingsRowData
import app.settings.SettingsSectionData
import app.util.getStringValueWithParams
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow

class SettingsViewModel(
    private val stringsDataSource: StringSource,
    val userSessionManager: UserSessionManager,
    private val dismissActionDescriptionProvider: AnalyticsTracker,
    private val featureFlagProvider: FeatureFlagProvider,
    private val appInformationProvider: NameProvider
) : ViewModel(), StringSource by stringsDataSource, AnalyticsTracker by dismissActionDescriptionProvider {

    val settingsTitle by lazy { getString(SettingsStrings.SETTINGS_TITLE.key) }

    /**
     * Concatenates, with no separator, an opening html tag, a head with inline CSS, the opening
     * body and main tags, the help copy with libraryName, platform and appName filled in, and the
     * closing tags; listOfNotNull drops any null entry, so a null help copy leaves only the
     * wrapper.
     */
    val helpHtml by lazy {
        listOfNotNull(
            "<html>",
            "<head><style type=\"text/css\">\n                    html { line-height: 1.5; font-size: 16px; }\n                    body { font-family: \"Roboto\", Arial, sans-serif; color: rgb(71,71,71); margin: 0px; padding: 0px; }\n                    h1 { font-family: \"Roboto Slab\", Georgia, serif; color: rgb(41,41,41); font-size: 1.5rem; font-weight: 700; }\n                    h2 { font-family: \"Roboto\", Arial, sans-serif; color: rgb(41,41,41); font-size: 1.375rem; font-weight: 400; }\n                    h3 { font-family: \"Roboto\", Arial, sans-serif; color: rgb(41,41,41); font-size: 1rem; font-weight: 600; }\n                    h4 { font-family: \"Roboto\", Arial, sans-serif; color: rgb(102,102,102); font-size: .75rem; font-weight: 400; text-transform: uppercase; }\n                    </style></head>",
            "<body><main>",
            getStringValueWithParams(
                SettingsStrings.HELP_COPY.key,
                hashMapOf(
                    "libraryName" to getErrorText(),
                    "platform" to getString(CommonStrings.PLATFORM_ANDROID.key),
                    "appName" to appInformationProvider.getName()
                )
            ),
            "</main></body>",
            "</html>"
        ).joinToString("")
    }

    /**
     * Passes the PROFILE_LOGOUT string at the first and third positions, the LOGOUT_PROMPT text
     * with libraryName filled in at the second, and the CANCEL string at the fourth.
     */
    val logoutDialog by lazy {
        DialogMessage(
            getString(SettingsStrings.PROFILE_LOGOUT.key),
            getStringValueWithParams(
                SettingsStrings.LOGOUT_PROMPT.key,
                mapOf("libraryName" to getErrorText())
            ),
            getString(SettingsStrings.PROFILE_LOGOUT.key),
            getString(SettingsStrings.CANCEL.key)
        )
    }

    /**
     * The initial value is built in the constructor and never changed in this class. Sections come
     * in the order account, general, logout. The account rows pass through listOfNotNull, so when
     * PREFERRED_LOCATIONS_EDIT is off, takeIf yields null and only the account settings row
     * remains. The logout section has no rows, and the fragment shows its header name as the
     * button label.
     */
    private val mutableSections = MutableLiveData<List<SettingsSectionData>>(

        listOf(
            SettingsSectionData(
                getString(SettingsStrings.ACCOUNT_HEADER.key),
                listOfNotNull(
                    SettingsRowData(
                        getString(SettingsStrings.ACCOUNT_SETTINGS.key),
                        navigationFor(SettingsStrings.ACCOUNT_SETTINGS)
                    ),
                    SettingsRowData(
                        getString(SettingsStrings.PREFERRED_LOCATIONS.key),
                        NavigationType.PreferredLocations
                    ).takeIf { featureFlagProvider.isFeatureEnabled(FeatureFlag.PREFERRED_LOCATIONS_EDIT) },
                ),
                viewType = SectionViewType.ROWS
            ),
            SettingsSectionData(
                getString(SettingsStrings.GENERAL.key),
                listOf(
                    SettingsRowData(
                        getString(SettingsStrings.PROFILE_FEEDBACK.key),
                        NavigationType.Feedback
                    ),
                    SettingsRowData(
                        getString(SettingsStrings.HELP.key),
                        NavigationType.Help
                    ),
                    SettingsRowData(
                        getString(SettingsStrings.TERMS_OF_SERVICE.key),
                        navigationFor(SettingsStrings.TERMS_OF_SERVICE)
                    ),
                    SettingsRowData(
                        getString(SettingsStrings.PRIVACY.key),
                        navigationFor(SettingsStrings.PRIVACY)
                    ),
                    SettingsRowData(
                        getString(SettingsStrings.ACCESSIBILITY_STATEMENT.key),
                        navigationFor(SettingsStrings.ACCESSIBILITY_STATEMENT)
                    )
                ),
                viewType = SectionViewType.ROWS
            ),
            SettingsSectionData(
                getString(SettingsStrings.PROFILE_LOGOUT.key),
                emptyList(),
                viewType = SectionViewType.LOGOUT
            )
        )
    )

    /**
     * Exposed as read-only LiveData so observers such as the fragment cannot post values; only
     * this class holds the mutable source.
     */
    val sections: LiveData<List<SettingsSectionData>> = mutableSections

    /**
     * Keys mapped here open a WebView page carrying the key and its flow; any other key gives
     * NavigationType.None. For example, PRIVACY maps to WebView(PRIVACY.key, SETTINGS_PRIVACY).
     */
    private fun navigationFor(pageKey: SettingsStrings): NavigationType {
        // Each of the four keys passed in from the section list above is mapped here, so none of
        // those rows gets NavigationType.None; for example, ACCOUNT_SETTINGS becomes
        // WebView(ACCOUNT_SETTINGS.key, SETTINGS_ACCOUNT_SETTINGS).
        return when (pageKey) {
            SettingsStrings.TERMS_OF_SERVICE -> SettingsNavigationFlow.SETTINGS_TERMS_OF_SERVICE
            SettingsStrings.PRIVACY -> SettingsNavigationFlow.SETTINGS_PRIVACY
            SettingsStrings.ACCOUNT_SETTINGS -> SettingsNavigationFlow.SETTINGS_ACCOUNT_SETTINGS
            SettingsStrings.ACCESSIBILITY_STATEMENT -> SettingsNavigationFlow.SETTINGS_ACCESSIBILITY
            else -> null
        }?.let { NavigationType.WebView(pageKey.key, it) } ?: NavigationType.None
    }
}
