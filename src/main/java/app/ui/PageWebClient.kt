/*
 * WebView client that reports loading start and finish, and flags whether a starting URL contains
 * any PageType path. It also routes navigation through the UrlOverrideHandler: the handler decides
 * main-frame navigation requests. Each history update also passes its URL to the handler, but that
 * result is ignored.
 */
package app.ui

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.support.NavigationTarget
import app.support.UrlOverrideHandler
import app.util.parseUri

class PageWebClient(
    private val onLoadingChanged: (Boolean) -> Unit,
    private val linkHandler: UrlOverrideHandler,
    private val onUrlMatchChanged: ((isMatch: Boolean) -> Unit)?
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        if (view != null && url != null) {
            // The handler's decision is discarded here because the URL has already been loaded.
            linkHandler.shouldOverrideUrlLoading(view, url.parseUri(), NavigationTarget.MAIN_FRAME)
        }
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onLoadingChanged(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // E.g. a URL containing v2/record reports true; a null URL reports false.
        onUrlMatchChanged?.invoke(PageType.values().any { url?.contains(it.path) == true })
        super.onPageStarted(view, url, favicon)
        onLoadingChanged(true)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Subframe requests and null views or requests fall back to default handling.
        return if (view != null && request?.isForMainFrame == true) {
            linkHandler.shouldOverrideUrlLoading(view, request.url, NavigationTarget.MAIN_FRAME)
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
