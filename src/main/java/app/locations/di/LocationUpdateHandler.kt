/*
 * Handles each location result: a non-null fix stops further updates, adds distances to the
 * current location list and republishes it. lastLocation receives every value, null included.
 */
package app.locations.di

import android.location.Location
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel
import distance.addDistances

/**
 * Handles location updates.
 */
class LocationUpdateHandler(
    private val viewModel: LocationsViewModel
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (location != null) {
            // Updates stop after the first real fix, so distances come from that one location.
            viewModel.permissionHelper.removeLocationUpdates()
            val locationList = viewModel.locationList.value
            if (locationList != null) {
                addDistances(
                    locationList,
                    location,
                    viewModel.locale,
                    viewModel
                )
            }
            // Setting the value again notifies observers even though the list object is the same
            // one.
            viewModel.locationList.value = locationList
        }
        viewModel.lastLocation.value = location
    }
}
