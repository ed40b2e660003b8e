/*
 * Drives the app under Robolectric from the bottom-navigation locations button to a branch's
 * detail screen, served by a GatewayServer that each test starts and stop shuts down. The first
 * test picks the Central row from the loaded list. It then walks every TextView under the detail
 * in tree order to check three things: the hours list begins with today, the hours match
 * centralHours, and the contacts section dials its phone number. The second test cuts the gateway
 * data down to one branch and expects the detail to sit inside LocationsFragment without a
 * navigation step.
 */
package com.selsanex.ui.fragments.mainfragments.locations.locationdetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import app.locations.adapter.LocationListAdapter
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import testing.AppHarness
import java.nio.file.Files
import java.nio.file.Path
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** a branch's detail, opened from the locations tab, against the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class LocationDetailTest {
    /**
     * Each test sets this before launching the app, so stop can shut the server down even when an
     * assertion fails later; it stays null if a test fails before starting it.
     */
    private var gateway: GatewayServer? = null
    @After fun stop() { gateway?.stop() }

    /**
     * A depth-first walk that returns every TextView in layout order, hidden ones included; the
     * hours checks rely on that order, where each day name is directly followed by its hours text.
     */
    private fun texts(v: View): List<TextView> =
        if (v is TextView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /**
     * The cast throws if the activity is not a FragmentActivity or the container holds a fragment
     * other than a NavHostFragment.
     */
    private fun host(main: android.app.Activity) =
        (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment

    /** Central's hours in data.json, as the detail formats them. */
    private val centralHours = mapOf(DayOfWeek.SUNDAY to "1:00PM–5:00PM", DayOfWeek.FRIDAY to "9:00AM–5:00PM", DayOfWeek.SATURDAY to "9:00AM–5:00PM")
        .withDefault { "9:00AM–8:00PM" }

    @Test fun branchDetailShowsTodaysHoursAddressAndContacts() {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        main.findViewById<View>(R.id.bottom_navigation_locations).performClick()
        val host = host(main)
        var list: RecyclerView? = null
        // Polls until the LocationsFragment child tagged f0 has a RecyclerView with more than one
        // laid-out child, capturing that list for the row lookup below.
        assertTrue(AppHarness.idleUntil {
            (host.childFragmentManager.primaryNavigationFragment as? LocationsFragment)?.childFragmentManager?.findFragmentByTag("f0")
                ?.view?.findViewById<RecyclerView>(ViewIds.locationRecyclerView)?.also { list = it }?.childCount ?: 0 > 1
        })
        // Only rows currently attached as children are searched, so the Central row must be among
        // those laid out or first throws.
        val rows = (0 until list!!.childCount).map { list!!.getChildAt(it) }
        // Each row view is mapped back through its adapter position into currentList so the match
        // is made on the bound item's name, not on its text.
        rows.first { (list!!.adapter as LocationListAdapter).currentList[list!!.getChildAdapterPosition(it)].name == "Riverbend Central Library" }.performClick()
        lateinit var detail: LocationDetailFragment
        assertTrue(AppHarness.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? LocationDetailFragment)?.also { detail = it }?.view != null })
        // A predicate that is never true makes idleUntil just run the looper for 1000 ms, giving
        // the detail time to fill its hours; the false result is ignored.
        AppHarness.idleUntil(1000) { false }
        val shown = texts(detail.requireView())
        val words = shown.map { it.text.toString() }
        val today = LocalDate.now().dayOfWeek
        // Today's name uses full US English names, for example Monday, to find the TextView that
        // starts today's hours row.
        val todayRow = shown.indexOfFirst { it.text.toString() == today.getDisplayName(TextStyle.FULL, Locale.US) }
        assertTrue(words.toString(), todayRow >= 0)
        // getValue honours withDefault: on a Tuesday it falls through to 9:00AM–8:00PM, while on a
        // Sunday it gives 1:00PM–5:00PM. The text right after the day name must equal that value.
        assertEquals(centralHours.getValue(today), words[todayRow + 1])
        val dayNames = DayOfWeek.values().map { it.getDisplayName(TextStyle.FULL, Locale.US) }
        // The first day name anywhere in the detail must be today's, so the week is shown rotated
        // to start on the current day.
        assertEquals("the week starts today", todayRow, words.indexOfFirst { it in dayNames })
        // The heading must come before today's row, not after it and not be absent (indexOf gives
        // -1).
        assertTrue(words.indexOf("Hours of operation") in 0 until todayRow)
        // Scrolling on to the contacts: address and phone; tapping the phone number dials it.
        val sections = detail.getBinding().recyclerBinding.recyclerView
        // Scrolling the sections list to its last item makes the contact rows bound and attached,
        // so the texts walk below can see them.
        sections.scrollToPosition(sections.adapter!!.itemCount - 1)
        AppHarness.idleUntil(500) { false }
        val contacts = texts(detail.requireView())
        assertTrue(contacts.map { it.text.toString() }.containsAll(listOf("100 Water Street, Riverbend, OR 97001", "555-0100")))
        contacts.first { it.text.toString() == "555-0100" }.performClick()
        // Robolectric records started activities without running them; the next recorded intent
        // must carry the number as a tel: URI.
        val dial = shadowOf(main.application).nextStartedActivity
        assertEquals("tel:555-0100", dial?.data?.toString())
    }

    @Test fun oneBranchLibraryOpensItsDetailDirectly() {
        // A temporary copy of the gateway data is made so the trimmed branch list does not touch
        // the shared file.
        val data = Files.createTempFile("gateway", ".json")
        val json = com.google.gson.JsonParser.parseString(Files.readString(Path.of("stubs/gateway/src/stubs/gateway/data.json"))).asJsonObject
        // Removing index 1 repeatedly keeps only the first branch; for example, four branches
        // shrink to one after three removals.
        json.getAsJsonArray("branches").let { b -> while (b.size() > 1) b.remove(1) }
        Files.writeString(data, json.toString())
        gateway = AppHarness.startGateway(data = data)
        val main = AppHarness.startMain()
        main.findViewById<View>(R.id.bottom_navigation_locations).performClick()
        val host = host(main)
        var detail: LocationDetailFragment? = null
        // The detail is looked up among LocationsFragment's own children rather than as the
        // navigation's primary fragment, because a single branch is shown in place.
        assertTrue(AppHarness.idleUntil {
            (host.childFragmentManager.primaryNavigationFragment as? LocationsFragment)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it as? LocationDetailFragment }?.also { detail = it }?.view != null
        })
        AppHarness.idleUntil(1000) { false }
        // The container for the single-location detail must be visible in the activity.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.singleLocationDetailFragment).visibility)
        assertTrue(texts(detail!!.requireView()).any { it.text.toString() == "Riverbend Central Library" })
    }
}
