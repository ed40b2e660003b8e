/*
 * Shows a snackbar saying a download finished when a download-complete broadcast reaches the web
 * view fragment.
 */
package app.webview.di

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.strings.DownloadStrings
import app.ui.Priority
import app.ui.showSnackbar
import com.selsanex.ui.fragments.shared.webview.WebViewFragment

class DownloadCompleteReceiver(private val fragment: WebViewFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        // -1 is the fallback when the intent carries no download id, so only broadcasts that name
        // a download show the message.
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        if (id != -1L) {
            val message = fragment.viewModel.getString(DownloadStrings.DOWNLOAD_COMPLETED.key)
            fragment.binding?.root?.showSnackbar(
                message,
                Priority.NEUTRAL
            )
        }
    }
}
