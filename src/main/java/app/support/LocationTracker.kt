/*
 * Wraps the fused location provider to pass high-accuracy fixes to a caller callback on the main
 * looper. requestUpdates starts delivery and removeLocationUpdates stops it. Both use the same
 * callback instance, which lets removal match the registration.
 */
package app.support

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationTracker(context: Context, onLocationChanged: (Location?) -> Unit) {

    private var locationRequest: LocationRequest = LocationRequest().apply {
        // Fixes are requested every 10 s but accepted as often as every 5 s.
        fastestInterval = 5000L
        interval = 10000L
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private val callback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(resultLocation: LocationResult) {
            // lastLocation can be null, hence the nullable parameter.
            onLocationChanged.invoke(resultLocation.lastLocation)
        }
    }

    private var fusedClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Location permission must already be granted by the caller.
     */
    @SuppressLint("MissingPermission")
    fun requestUpdates() {
        fusedClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
    }

    fun removeLocationUpdates() {
        fusedClient.removeLocationUpdates(callback)
    }
}
