/*
 * Row destinations: the only one is a web view with optional arguments.
 */
package app.borrowing.list

import app.webview.di.WebViewFragmentArgs

sealed class NavTarget {
    data class WebView(val navArgs: WebViewFragmentArgs?) : NavTarget()
}
