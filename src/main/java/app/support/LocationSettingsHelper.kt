/*
 * Builds, at construction, a settings client and a settings request for high-accuracy location
 * updates, and exposes both for callers to check device location settings.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

class LocationSettingsHelper(
    private val context: Context,
    activity: Activity
) {

    val locationClient: SettingsClient
    val settingsRequest: LocationSettingsRequest

    init {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationClient = LocationServices.getSettingsClient(context)

        // Interval and fastest interval are in milliseconds: 10 * 1000 gives 10000 (10 s) and 5 *
        // 1000 gives 5000 (5 s).
        val locationRequest = LocationRequest().
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).
            setInterval(10 * 1000).
            setFastestInterval(5 * 1000)

        // Wraps the single location request so one settings check covers it.
        settingsRequest = LocationSettingsRequest
            .Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
    }
}
