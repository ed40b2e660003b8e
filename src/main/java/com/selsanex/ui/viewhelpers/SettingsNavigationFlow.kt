/*
 * Lists the settings screens that a settings navigation can target.
 */
package com.selsanex.ui.viewhelpers

enum class SettingsNavigationFlow {
    SETTINGS_TERMS_OF_SERVICE,
    SETTINGS_ACCESSIBILITY,
    SETTINGS_PRIVACY,
    SETTINGS_ACCOUNT_SETTINGS,
    SETTINGS_DEFAULT,
}
