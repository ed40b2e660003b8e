/*
 * Turns location settings outcomes into launcher calls: a resolvable failure launches the
 * exception's resolution intent, and a successful connection requests the fine location
 * permission.
 */
package app.support

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException

class LocationPermissionHandler(
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest>
) : ApiConnectionListener {

    override fun onResolutionRequired(exception: ResolvableApiException) {
        // Results arrive through whatever callback each launcher was registered with, not through
        // this class.
        resolutionLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build(), null)
    }

    override fun onConnected() {
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION, null)
    }
}
