/*
 * A single-method interface, usable as a lambda, that decides whether a WebView URL load is
 * intercepted for a target.
 */
package app.support

import android.net.Uri
import android.webkit.WebView

fun interface UrlOverrideHandler {
    fun shouldOverrideUrlLoading(view: WebView, url: Uri, target: NavigationTarget): Boolean
}
