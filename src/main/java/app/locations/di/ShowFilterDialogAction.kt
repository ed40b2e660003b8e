/*
 * Opens a new LocationsFilterFragment dialog, with no tag, in the locations fragment's child
 * fragment manager each time it is called.
 */
package app.locations.di

import app.locations.filter.LocationsFilterFragment
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment

/**
 * Action that shows the filter dialog.
 */
class ShowFilterDialogAction(
    private val fragment: LocationsFragment
) : () -> Unit {
    override fun invoke() {
        LocationsFilterFragment().show(fragment.childFragmentManager, null)
    }
}
