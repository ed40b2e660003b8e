/*
 * Observes the GPS on/off flag and asks the fragment for location permission each time it turns
 * on; false values are ignored.
 */
package app.locationdetail.items

import androidx.lifecycle.Observer
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

class GpsStateObserver (private val fragment: LocationDetailFragment) : Observer<Boolean> {
    override fun onChanged(isGPSEnabled: Boolean) {
        if (isGPSEnabled) {
            LocationDetailFragment.requestLocationPermission(fragment)
        }
    }
}
