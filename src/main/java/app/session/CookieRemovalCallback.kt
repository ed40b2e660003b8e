/*
 * Turns the WebView's cookie-removal callback into a coroutine resume and ignores the reported
 * Boolean.
 */
package app.session

import android.webkit.ValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CookieRemovalCallback<T>(private val continuation: Continuation<Unit>) :
    ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        continuation.resume(Unit)
    }
}
