/*
 * Labels the locations pager tabs: position 0 gets the A–Z string and position 1 the distance
 * string. Each also gets a matching accessibility label read from the view model by key.
 */
package app.locations.di

import app.strings.LocationStrings
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab configuration strategy for TabLayoutMediator.
 */
class TabConfigurator(
    private val fragment: LocationsFragment
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Any position past 1 gets an empty title, so a third page would show a blank tab.
        val title = if (position == 0) {
            fragment.viewModel.getString(LocationStrings.A_Z.key)
        } else if (position == 1) {
            fragment.viewModel.getString(LocationStrings.DISTANCE.key)
        } else {
            ""
        }
        val accessibilityLabel = if (position == 0) {
            fragment.viewModel.getString(LocationStrings.A_Z_ACCESSIBILITY_LABEL.key)
        } else if (position == 1) {
            fragment.viewModel.getString(LocationStrings.DISTANCE_ACCESSIBILITY_LABEL.key)
        } else {
            ""
        }
        tab.text = title
        // contentDescription gives screen readers the accessibility label rather than the visible
        // title.
        tab.contentDescription = accessibilityLabel
    }
}
