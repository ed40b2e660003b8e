package app.navigation

import android.net.Uri
import android.webkit.WebView
import app.settings2.WhitelistSource
import app.support.NavigationTarget
import app.support.UrlOverrideHandler
import app.util.openExternalApp
import app.util.parseUri

/**
 * Handles a URL in three steps: a mapped and accepted value, then opening in the external browser,
 * then loading in the WebView.
 */
open class WebViewNavigationHandler<out T : Any>(
    private val filter: UriPredicate<T>,
    private val uriMapper: UriMapper<T>,
    private val whitelistEntryProvider: WhitelistSource
) : UrlOverrideHandler {

    /**
     * Returns true when the WebView must not load the URL itself. A null mapping or a rejected
     * value falls through to the browser check.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: Uri, requestContext: NavigationTarget): Boolean =
        uriMapper.map(url)?.let(filter::accept) == true ||
            if (shouldOpenInBrowser(url, requestContext)) {
                webView.context.openExternalApp(url.toString())
                true
            } else {
                false
            }

    /**
     * Only the host is checked, as an exact or subdomain match against the whitelist, so
     * "lib.example" also matches "www.lib.example".
     */
    open fun shouldOpenInBrowser(url: Uri, @Suppress("UNUSED_PARAMETER") requestContext: NavigationTarget): Boolean {
        val uriStr = url.toString()
        val whitelist = whitelistEntryProvider.getWebWhitelist()
        return if (whitelist.isNullOrEmpty()) {
            false // All links open in the app if the whitelist is empty
        } else {
            val domainStartIndex = uriStr.indexOf("://").takeIf { it >= 0 }?.plus(3) ?: 0
            // A URL with no path ends the domain at the end of the string.
            val domainEndIndex = uriStr.indexOf('/', domainStartIndex).takeIf { it >= 0 } ?: uriStr.length
            // Drops the port, so "a.b:8080" becomes "a.b".
            val domain = uriStr.substring(domainStartIndex, domainEndIndex).run {
                indexOf(':').takeIf { it >= 0 }?.let { substring(0, it) } ?: this
            }
            // The parsed host is checked; the hand-cut domain is used only when no host is parsed.
            val domainsToCheck = listOfNotNull(uriStr.parseUri().host ?: domain).toSet()
            // The link opens externally only when none of the candidates equals, or is a subdomain
            // of, any whitelist entry.
            domainsToCheck.none { input ->
                whitelist.any {
                    input.equals(it, ignoreCase = true) || input.endsWith(".$it", ignoreCase = true)
                }
            }
        }
    }
}
