/*
 * Checks the home tab MainActivity opens on: its tiles and sections, the checkout button under
 * each access policy, and recovery after a load error. The companion's homeOf and shownTexts are
 * imported by the library card, messages and events filter tests. Each test starts a server, with
 * stock or edited data, then starts MainActivity through AppHarness. It polls shownTexts until a
 * known section is on screen before asserting. The error test goes through SplashActivity to
 * capture the intent it starts, stops the server, then builds MainActivity from that intent so the
 * first load fails.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentHomeBinding
import app.di.ViewIds
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayServer
import testing.AppHarness
import java.nio.file.Files
import java.nio.file.Path

/** the home tab MainActivity opens on, loaded from the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    @Test fun homeShowsThePatronsTilesAndSections() {
        gateway = AppHarness.startGateway()
        val home = homeOf(AppHarness.startMain())
        // A section title serves as the signal that the dashboard has loaded.
        assertTrue(AppHarness.idleUntil { "Gardens in Small Spaces" in shownTexts(home.requireView()) })
        val view = home.requireView()
        // Each tile is read alone through its layout id, label then value.
        assertEquals(listOf("Overdue", "1"), shownTexts(view.findViewById(ViewIds.overdueLayout)))
        assertEquals(listOf("Due soon", "1"), shownTexts(view.findViewById(ViewIds.dueSoonLayout)))
        assertEquals(listOf("Ready", "1"), shownTexts(view.findViewById(ViewIds.readyLayout)))
        assertEquals(listOf("Fees", "$0.00"), shownTexts(view.findViewById(ViewIds.feeOwedLayout)))
        assertTrue(home.binding!!.includedHeader.checkoutImageButton.isShown)
        val texts = shownTexts(view)
        for (shown in listOf("New at the library", "Hollow Pines", "Events", "Toddler Storytime", "For later", "Links", "Library cards"))
            assertTrue("$shown in $texts", shown in texts)
        // the event card is laid out tall enough to draw its title
        val title = ArrayList<View>().also { view.findViewsWithText(it, "Toddler Storytime", View.FIND_VIEWS_WITH_TEXT) }.single()
        var card = title.parent as View
        // Climbs from the title's parent until the view carrying the event card's id.
        while (card.id != ViewIds.eventMainLayout) card = card.parent as View
        // getDrawingRect gives the title's bounds in its own coordinates.
        // offsetDescendantRectToMyCoords moves them into the card's, so drawn.bottom can be
        // compared with the card's height.
        val drawn = Rect().also { title.getDrawingRect(it); (card as ViewGroup).offsetDescendantRectToMyCoords(title, it) }
        // Fails on a zero-height title or one ending below the card's bottom edge.
        assertTrue("title at $drawn in a card ${card.height} px tall", drawn.height() > 0 && drawn.bottom <= card.height)
    }

    @Test fun staffOnlyCheckoutHidesTheCheckoutButtonFromPatrons() {
        val data = Files.createTempFile("gateway", ".json")
        Files.writeString(data, Files.readString(Path.of("stubs/gateway/src/stubs/gateway/data.json"))
            .replace("\"checkout\":{\"access_policy\":\"enabled_for_all\"}", "\"checkout\":{\"access_policy\":\"enabled_for_staff\"}"))
        gateway = AppHarness.startGateway(data = data)
        val home = homeOf(AppHarness.startMain())
        // Waits for loaded content before checking the button.
        assertTrue(AppHarness.idleUntil { "For later" in shownTexts(home.requireView()) })
        assertFalse(home.binding!!.includedHeader.checkoutImageButton.isShown)
    }

    @Test fun gatewayDownShowsTheErrorAndRefreshReloads() {
        gateway = AppHarness.startGateway()
        AppHarness.storeSession()
        // nextStarted returns the intent the splash activity started, which is reused below to
        // build MainActivity.
        val intent = AppHarness.nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        val port = gateway!!.port()
        gateway!!.stop()
        val home = homeOf(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        // The binding is cast to FragmentHomeBinding to reach the shared error layout.
        val error = (home.binding as FragmentHomeBinding).mSharedEmptyErrorLayout
        assertTrue(AppHarness.idleUntil { error.root.isShown })
        assertEquals("Refresh", error.primaryButton.text.toString())
        gateway = AppHarness.startGateway(port)
        error.primaryButton.performClick()
        assertTrue(AppHarness.idleUntil { "For later" in shownTexts(home.requireView()) })
    }

    companion object {
        /**
         * Takes the first HomeFragment among the nav host's children and throws if none exists, so
         * it needs a set-up MainActivity.
         */
        fun homeOf(main: MainActivity): HomeFragment =
            main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
                .childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

        /**
         * Depth-first, appending each shown TextView's non-empty text to out in tree order. The
         * same list is passed down the recursion and returned.
         */
        fun shownTexts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) shownTexts(v.getChildAt(i), out)
            return out
        }
    }
}
