/*
 * Passes a failure to onResolutionRequired only when it is a ResolvableApiException with status
 * code 6; every other failure is ignored.
 */
package app.support

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

class LocationFailureListener(private val callback: ApiConnectionListener) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        val resolvable: ResolvableApiException? = exception as? ResolvableApiException

        if (resolvable != null && resolvable.statusCode == 6) {
            callback.onResolutionRequired(resolvable)
        }
    }
}
