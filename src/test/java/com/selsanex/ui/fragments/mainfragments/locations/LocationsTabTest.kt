package com.selsanex.ui.fragments.mainfragments.locations

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import app.locations.adapter.LocationListAdapter
import com.google.android.material.tabs.TabLayout
import com.selsanex.crrl.R
import com.selsanex.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayServer
import stubs.host.FusedLocationStandIn
import testing.AppHarness

/** J18: the locations tab from a logged-in start, against the gateway stand-in (Ada prefers RB_MAIN and RB_EAST). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocationStandIn::class])
class LocationsTabTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    private fun openLocations(main: MainActivity): LocationsFragment {
        main.findViewById<View>(R.id.bottom_navigation_locations).performClick()
        val host = main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        lateinit var tab: LocationsFragment
        assertTrue(AppHarness.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? LocationsFragment)?.also { tab = it } != null })
        return tab
    }

    private fun page(tab: LocationsFragment, position: Int): View? =
        tab.childFragmentManager.findFragmentByTag("f$position")?.view

    /** The branch names the page's list shows, top to bottom. */
    private fun names(tab: LocationsFragment, position: Int): List<String?> =
        (page(tab, position)?.findViewById<RecyclerView>(ViewIds.locationRecyclerView)?.adapter as? LocationListAdapter)
            ?.currentList?.map { it.name } ?: emptyList()

    private fun selectTab(tab: LocationsFragment, position: Int) {
        tab.requireView().findViewById<TabLayout>(ViewIds.tabLayout).getTabAt(position)!!.select()
        AppHarness.idleUntil(3000) { page(tab, position) != null }
    }

    @Test fun listsBranchesPreferredFirstThenAlphabetically() {
        gateway = AppHarness.startGateway()
        val tab = openLocations(AppHarness.startMain())
        assertTrue(AppHarness.idleUntil { names(tab, 0).size == 4 })
        assertEquals(listOf("Eastside Branch", "Riverbend Central Library", "Millpond Branch", "North Hills Branch"), names(tab, 0))
    }

    @Test fun nearbyPageSortsByDistanceFromTheDevice() {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val tab = openLocations(main)
        selectTab(tab, 1)
        // At North Hills: Central (4 km) before Eastside (6 km) among the preferred, North Hills before Millpond among the rest.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.5611; longitude = -122.6702; accuracy = 5f; time = System.currentTimeMillis() }
        shadowOf(main.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
        assertTrue(AppHarness.idleUntil { names(tab, 1).size == 4 })
        assertEquals(listOf("Riverbend Central Library", "Eastside Branch", "North Hills Branch", "Millpond Branch"), names(tab, 1))
    }

    @Test fun deniedLocationPermissionShowsTheEnableLocationPrompt() {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        val tab = openLocations(main)
        selectTab(tab, 1)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHarness.idleUntil(1000) { false }
        val nearby = page(tab, 1)!!
        val prompt = nearby.findViewById<View>(ViewIds.locationDisabledLayout)
        assertEquals(View.VISIBLE, prompt.visibility)
        assertEquals("Allow location access to sort branches by distance from you.", (prompt as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
        assertEquals(View.GONE, nearby.findViewById<View>(ViewIds.locationRecyclerView).visibility)
    }
}
