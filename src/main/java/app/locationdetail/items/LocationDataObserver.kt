/*
 * Rebuilds the detail list whenever location data is emitted. It chooses which LocationData to
 * show, builds sections from it, installs the adapter and then animates the root view in.
 */
package app.locationdetail.items

import androidx.lifecycle.Observer
import app.util.hasLocationPermissions
import com.selsanex.core.datamodels.LocationData
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

class LocationDataObserver(private val fragment: LocationDetailFragment): Observer<LocationData> {
    override fun onChanged(locationData: LocationData) {
        var mLocationData : LocationData = locationData

        // Fall back to the navigation argument unless a fresh distance can be shown
        if (!fragment.requireContext().hasLocationPermissions()
            || fragment.getLocationsViewModel().gpsEnabled.value != true
            || fragment.getLocationData().locationData.distanceDisplayText != null
        )
            // A null gpsEnabled counts as off. The observed value is kept only when permission is
            // granted, GPS is on and the argument has no distance text.
            mLocationData = (fragment.getLocationData().locationData)


        val model = LocationDetailFragment.getDetailViewModel(fragment)
        fragment.setLocationDetailAdapter(model.buildSections(mLocationData))
        fragment.animateRootIn()
    }
}
