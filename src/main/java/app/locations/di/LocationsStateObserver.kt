/*
 * Drives the locations screen from its state. The empty-list state wires the pager to the tab
 * layout and styles the tabs, while Detail adds a LocationDetailFragment carrying the chosen
 * LocationData.
 */
package app.locations.di

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.di.ViewIds
import app.ui.TabFontListener
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Observer that handles LocationsScreenState changes.
 */
class LocationsStateObserver(
    private val fragment: LocationsFragment
) : Observer<LocationsViewModel.LocationsScreenState> {
    override fun onChanged(state: LocationsViewModel.LocationsScreenState) {
        when (state) {
            is LocationsViewModel.LocationsScreenState.EmptyLocationState -> {
                val viewPager = fragment.requireView().findViewById<ViewPager2>(ViewIds.locationViewPager)
                // The adapter must be set before attach below, because TabLayoutMediator.attach
                // throws when the ViewPager2 has no adapter.
                viewPager.adapter = fragment.LocationsPagerAdapter(fragment)
                val tabLayout = fragment.requireView().findViewById<TabLayout>(ViewIds.tabLayout)
                // The mediator calls TabConfigurator for each page position to set that tab's text
                // and content description.
                TabLayoutMediator(
                    tabLayout,
                    viewPager,
                    TabConfigurator(fragment)
                ).attach()
                // Apply the semibold text style to the labels of the first tab view
                val tabStrip = fragment.requireView().findViewById<TabLayout>(ViewIds.tabLayout)
                    .getChildAt(0) as ViewGroup
                // The TabLayout's first child is its tab strip, and the strip's first child is the
                // first tab's view. Both casts throw ClassCastException if that structure differs.
                for (tabChild in (tabStrip.getChildAt(0) as ViewGroup).children) {
                    if (tabChild is TextView) {
                        tabChild.setTextAppearance(R.style.TextAppearance_App_Body2_Semibold)
                    }
                }
                // Registers TabFontListener for later tab selection changes; another listener is
                // added each time this state arrives.
                fragment.requireView().findViewById<TabLayout>(ViewIds.tabLayout)
                    .addOnTabSelectedListener(TabFontListener())
            }
            is LocationsViewModel.LocationsScreenState.Detail -> {
                val locationData = state.locationData
                val transaction = fragment.childFragmentManager.beginTransaction()
                // This uses add, not replace, so every Detail state puts another fragment into the
                // container. The "locationData" key matches the one ToDetail uses.
                transaction.add(R.id.singleLocationDetailFragment, LocationDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("locationData", locationData)
                    }
                })
                // commit schedules the transaction rather than running it at once.
                transaction.commit()
            }
        }
    }
}
