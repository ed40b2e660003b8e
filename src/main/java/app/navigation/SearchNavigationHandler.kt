/*
 * Web view navigation handler that maps URLs to login or search actions for the given filter.
 */
package app.navigation

import app.settings2.WhitelistSource

class SearchNavigationHandler(
    filter: UriPredicate<NavigationAction>,
    whitelistEntryProvider: WhitelistSource
) : WebViewNavigationHandler<NavigationAction>(filter, NavigationActionMapper(), whitelistEntryProvider)
