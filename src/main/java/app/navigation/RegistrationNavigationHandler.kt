/*
 * Handles web view navigation for registration: RegistrationResultMapper turns each URL into a
 * result for the filter, and new-window requests the filter does not take open externally,
 * skipping the whitelist check.
 */
package app.navigation

import android.net.Uri
import app.settings2.WhitelistSource
import app.support.NavigationTarget

class RegistrationNavigationHandler(filter: UriPredicate<RegistrationResult>, whitelistEntryProvider: WhitelistSource) :
    WebViewNavigationHandler<RegistrationResult>(filter, RegistrationResultMapper(), whitelistEntryProvider) {

    override fun shouldOpenInBrowser(url: Uri, requestContext: NavigationTarget): Boolean =
        when (requestContext) {
            NavigationTarget.NEW_WINDOW -> true
            else -> super.shouldOpenInBrowser(url, requestContext)
        }
}
