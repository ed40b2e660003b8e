/*
 * Covers the locations tab: the full list ordered preferred first, the nearby page sorted by
 * distance from a simulated location, the prompt when permission is denied, local filtering, and
 * refresh after a failed load. The tab's pages are child fragments tagged "f" plus the position,
 * the ViewPager2 FragmentStateAdapter convention. page uses that tag to reach page 0, all
 * branches, and page 1, nearby. names reads the adapter's current list, whatever is laid out.
 * drawnNames reads only rows visible on screen, sorted by their top edge. Several tests stop the
 * server at a chosen point, so later steps can rely only on data already loaded.
 */
package com.selsanex.ui.fragments.mainfragments.locations

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayServer
import stubs.host.FusedLocationStandIn
import testing.AppHarness

/** the locations tab from a logged-in start, against the gateway stand-in (Ada prefers RB_MAIN and RB_EAST). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocationStandIn::class])
class LocationsTabTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * Clicks the bottom navigation item, then polls the nav host's primary fragment. tab is set
     * inside the poll once that fragment is a LocationsFragment.
     */
    private fun openLocations(main: MainActivity): LocationsFragment {
        main.findViewById<View>(R.id.bottom_navigation_locations).performClick()
        val host = main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        lateinit var tab: LocationsFragment
        assertTrue(AppHarness.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? LocationsFragment)?.also { tab = it } != null })
        return tab
    }

    /**
     * Null until the page fragment exists and has a view.
     */
    private fun page(tab: LocationsFragment, position: Int): View? =
        tab.childFragmentManager.findFragmentByTag("f$position")?.view

    /** The branch names the page's list shows, top to bottom. */
    private fun names(tab: LocationsFragment, position: Int): List<String?> =
        (page(tab, position)?.findViewById<RecyclerView>(ViewIds.locationRecyclerView)?.adapter as? LocationListAdapter)
            ?.currentList?.map { it.name } ?: emptyList()

    /** The branch names the page's list draws on screen, top to bottom: each row's first text. */
    private fun drawnNames(tab: LocationsFragment, position: Int): List<String> =
        page(tab, position)?.findViewById<RecyclerView>(ViewIds.locationRecyclerView)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.getGlobalVisibleRect(Rect()) }.sortedBy { it.top }
                .map { texts(it).first().text.toString() }
        } ?: emptyList()

    /**
     * Waits for the tab at position, selects it, then runs the looper up to 3000 ms until its page
     * fragment exists.
     */
    private fun selectTab(tab: LocationsFragment, position: Int) {
        val tabs = tab.requireView().findViewById<TabLayout>(ViewIds.tabLayout)
        assertTrue(AppHarness.idleUntil { tabs.getTabAt(position) != null })
        tabs.getTabAt(position)!!.select()
        AppHarness.idleUntil(3000) { page(tab, position) != null }
    }

    /**
     * The two preferred branches come first, Eastside before Riverbend by name, then the other two
     * by name.
     */
    @Test fun listsBranchesPreferredFirstThenAlphabetically() {
        gateway = AppHarness.startGateway()
        val tab = openLocations(AppHarness.startMain())
        // The count is polled because the list arrives asynchronously.
        assertTrue(AppHarness.idleUntil { names(tab, 0).size == 4 })
        assertEquals(listOf("Eastside Branch", "Riverbend Central Library", "Millpond Branch", "North Hills Branch"), names(tab, 0))
    }

    @Config(qualifiers = "h850dp") // all four rows on screen
    @Test fun nearbyPageSortsByDistanceFromTheDevice() {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        // Granted before the tab opens, so the nearby page gets location without a permission
        // request.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val tab = openLocations(main)
        selectTab(tab, 1)
        // At North Hills: Central (4 km) before Eastside (6 km) among the preferred, North Hills before Millpond among the rest.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.5611; longitude = -122.6702; accuracy = 5f; time = System.currentTimeMillis() }
        // simulateLocation hands the fix to listeners registered with the shadowed
        // LocationManager.
        shadowOf(main.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
        // drawnNames counts only rows on screen, which is why this test uses the taller
        // configuration.
        assertTrue(AppHarness.idleUntil { drawnNames(tab, 1).size == 4 })
        assertEquals(listOf("Riverbend Central Library", "Eastside Branch", "North Hills Branch", "Millpond Branch"), drawnNames(tab, 1))
        // After sorting, the pull-to-refresh spinner must have stopped.
        assertFalse(page(tab, 1)!!.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing)
    }

    @Test fun deniedLocationPermissionShowsTheEnableLocationPrompt() {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        val tab = openLocations(main)
        selectTab(tab, 1)
        // Without a grant, showing the nearby page makes the activity ask for fine location, and
        // the shadow records that request.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Answers the recorded request with a denial through the activity's own callback.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The condition is always false, so this just runs the looper for 1000 ms while the denial
        // is handled.
        AppHarness.idleUntil(1000) { false }
        val nearby = page(tab, 1)!!
        val prompt = nearby.findViewById<View>(ViewIds.locationDisabledLayout)
        assertEquals(View.VISIBLE, prompt.visibility)
        // The first two children are read by index, so changing their order in the layout breaks
        // these checks.
        assertEquals("Allow location access to sort branches by distance from you.", (prompt as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
        assertEquals("Turn on location services", (prompt.getChildAt(1) as TextView).text.toString())
        // The button must hold exactly one TextView, its label.
        assertEquals("Turn on location", texts(prompt.findViewById(ViewIds.enableLocationButton)).single().text.toString())
        assertEquals(View.GONE, nearby.findViewById<View>(ViewIds.locationRecyclerView).visibility)
    }

    /**
     * Collects every TextView depth-first, whatever its visibility; callers filter on isShown
     * where needed.
     */
    private fun texts(v: View): List<TextView> =
        if (v is TextView) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /**
     * Finds the first shown TextView whose text matches, climbs to the nearest clickable view,
     * itself included, and clicks it. It throws if no text matches or nothing up the chain is
     * clickable.
     */
    private fun clickText(root: View, text: (String) -> Boolean) {
        var v: View? = texts(root).first { it.isShown && text(it.text.toString()) }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    @Test fun filterSheetFiltersTheLoadedBranchesLocally() {
        gateway = AppHarness.startGateway()
        val tab = openLocations(AppHarness.startMain())
        assertTrue(AppHarness.idleUntil { names(tab, 0).size == 4 })
        // Stopped once all four branches are loaded, so filtering can only use that list.
        gateway!!.stop()
        tab.requireView().findViewById<View>(ViewIds.filterButton).performClick()
        lateinit var sheet: app.locations.filter.LocationsFilterFragment
        // Polls the tab's child fragments for the filter sheet until its Parking option is
        // rendered; sheet is set inside the poll.
        assertTrue(AppHarness.idleUntil { tab.childFragmentManager.fragments.firstNotNullOfOrNull { it as? app.locations.filter.LocationsFilterFragment }?.also { sheet = it }?.view?.let { v -> texts(v).any { it.text.toString() == "Parking" } } == true })
        clickText(sheet.requireView()) { it == "Parking" }
        // The button label counts the matching branches, two with parking.
        assertTrue(AppHarness.idleUntil { texts(sheet.requireView()).any { it.text.toString() == "View 2 locations" } })
        clickText(sheet.requireView()) { it == "View 2 locations" }
        // With the gateway gone, only the loaded list can answer.
        assertTrue(AppHarness.idleUntil { names(tab, 0).size == 2 })
        assertEquals(listOf("Eastside Branch", "North Hills Branch"), names(tab, 0))
    }

    @Test fun pullToRefreshReloadsAndAFailedLoadOffersRefresh() {
        gateway = AppHarness.startGateway()
        val tab = openLocations(AppHarness.startMain())
        assertTrue(AppHarness.idleUntil { names(tab, 0).size == 4 })
        val port = gateway!!.port()
        gateway!!.stop()
        // Reads SwipeRefreshLayout's private mListener field by reflection and calls onRefresh
        // directly, the callback a pull gesture ends in.
        val swipe = page(tab, 0)!!.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(ViewIds.swipeRefreshLayout)
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // With the server stopped, the reload fails and a shown Refresh text appears in the tab.
        assertTrue(AppHarness.idleUntil { texts(tab.requireView()).any { it.isShown && it.text.toString() == "Refresh" } })
        // Restarted on the saved port so the app's configured address reaches it.
        gateway = AppHarness.startGateway(port)
        clickText(tab.requireView()) { it == "Refresh" }
        // All four branches load again.
        assertTrue(AppHarness.idleUntil { names(tab, 0).size == 4 })
    }
}
