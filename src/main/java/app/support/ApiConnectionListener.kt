/*
 * Receives either connection success or a ResolvableApiException that needs user resolution.
 */
package app.support

import com.google.android.gms.common.api.ResolvableApiException

interface ApiConnectionListener {
    fun onConnected()
    fun onResolutionRequired(exception: ResolvableApiException)
}
