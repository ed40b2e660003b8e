/*
 * Forwards the URL of a WebView download to the optional callback, ignoring the other details.
 */
package app.ui

import android.webkit.DownloadListener

class DownloadStartListener(
    private val callback: ((url: String) -> Unit)?
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // The url must be non-null whenever a callback is set.
        callback?.invoke(url!!)
    }

}
