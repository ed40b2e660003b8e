/*
 * Covers the events filter opened from the home events section: expanding a group, choosing a
 * type, the count in the title, what closing saves, and the error when a toggle fails. openFilter
 * waits until the filter button is shown, clicks it, and polls the nav host until an
 * EventsFilterFragment has a view. Rows are matched by the prefix of any shown text, so labels
 * followed by counts still match. Each toggle goes to the server, so stopping it after the options
 * appear makes only that tap fail.
 */
package com.selsanex.ui.fragments.mainfragments.home.filters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import b.b.k.c.session.UserSessionPreferences
import com.selsanex.ui.fragments.mainfragments.home.HomeDashboardTest.Companion.homeOf
import com.selsanex.ui.fragments.mainfragments.home.HomeDashboardTest.Companion.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayServer
import testing.AppHarness

/** the events filter opened from the home tab's events section. */
@RunWith(RobolectricTestRunner::class)
class EventsFilterTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * Returns the first laid-out child holding a shown text that starts with text, or null, which
     * the waits poll on.
     */
    private fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> shownTexts(r).any { it.startsWith(text) } }

    /**
     * Depth-first search returning the first view of class cls, checking the view itself before
     * its children.
     */
    private fun <T : View> find(v: View, cls: Class<T>): T? =
        if (cls.isInstance(v)) cls.cast(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    private fun openFilter(main: com.selsanex.ui.activities.main.MainActivity): EventsFilterFragment {
        val home = homeOf(main)
        assertTrue(AppHarness.idleUntil { home.requireView().findViewById<View>(ViewIds.filterButton)?.isShown == true })
        home.requireView().findViewById<View>(ViewIds.filterButton).performClick()
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        var filter: EventsFilterFragment? = null
        // The also block stores each poll's lookup, so filter holds the fragment once its view
        // exists.
        assertTrue(AppHarness.idleUntil { host.childFragmentManager.fragments.filterIsInstance<EventsFilterFragment>().firstOrNull().also { filter = it }?.view != null })
        return filter!!
    }

    @Test fun togglingATypeReloadsTheDashboardAndCloseSavesTheFilters() {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        val home = homeOf(main)
        val view = openFilter(main).requireView()
        val list = view.findViewById<RecyclerView>(ViewIds.recyclerView)
        assertTrue(AppHarness.idleUntil { row(list, "Event type") != null })
        // Expands the Event type group, whose options then appear as extra rows.
        row(list, "Event type")!!.performClick()
        assertTrue(AppHarness.idleUntil { row(list, "Storytime") != null })
        row(list, "Storytime")!!.performClick()
        // the selection the gateway answers with (Storytime, and the one location left that has it), counted in the title
        assertTrue(AppHarness.idleUntil { "View events (2 filters)" in shownTexts(view) })
        // Clicks the first ImageButton inside the filter's Toolbar to close it.
        find(find(view, Toolbar::class.java)!!, ImageButton::class.java)!!.performClick()
        // Saved as the uppercase key, not the row label.
        assertEquals(listOf("STORYTIME"), UserSessionPreferences(main).preferredEventFilters?.eventTypes)
        // The reloaded dashboard keeps Toddler Storytime and drops every Mystery Book Club entry.
        assertTrue(AppHarness.idleUntil { shownTexts(home.requireView()).let { "Toddler Storytime" in it && it.none { t -> t.startsWith("Mystery Book Club") } } })
    }

    @Test fun toggleFailingShowsTheError() {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        val filter = openFilter(main)
        val list = filter.requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        assertTrue(AppHarness.idleUntil { row(list, "Event type") != null })
        row(list, "Event type")!!.performClick()
        assertTrue(AppHarness.idleUntil { row(list, "Storytime") != null })
        gateway!!.stop()
        row(list, "Storytime")!!.performClick()
        var dialog: android.app.Dialog? = null
        // Waits until the latest dialog is some dialog other than the filter's own: the error
        // raised over it.
        assertTrue(AppHarness.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog().also { dialog = it } !== filter.dialog })
        assertTrue(dialog!!.isShowing)
        // The message is read from the dialog window's decor view.
        assertTrue(shownTexts(dialog!!.window!!.decorView).contains("Check your internet connection and try again."))
    }
}
