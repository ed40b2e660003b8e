/*
 * Checks the borrowing tab: the summary rows from the server, a row opening its catalogue page in
 * a WebView, and Refresh after a failed load. Each row is read as the visible, non-empty TextView
 * texts of one RecyclerView child, in tree order. The expected lists therefore give label,
 * optional detail, then count. shown returns the nav host's primary navigation fragment, the
 * screen on top. rows yields nothing until that is a BorrowingFragment, which lets idleUntil wait
 * on it.
 */
package com.selsanex.ui.fragments.mainfragments.borrowing

import android.view.View
import android.webkit.WebView
import com.selsanex.ui.fragments.shared.webview.WebViewFragment
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.crrl.R
import com.selsanex.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayServer
import testing.AppHarness

/** the borrowing tab shows the gateway's summaries for the signed-in patron. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp") // a screen tall enough for the whole list
class BorrowingTabTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * Only a TextView's own visibility is checked, so text inside a hidden parent is still
     * collected, unlike with isShown.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() && v.visibility == View.VISIBLE }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(main: MainActivity): List<List<String>> {
        // Returns an empty list while some other fragment is primary.
        val list = (shown(main) as? BorrowingFragment ?: return emptyList()).binding.recyclerView
        // Only rows the RecyclerView has laid out are read, so the count depends on screen height.
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * The !! throws if the nav host is missing; primaryNavigationFragment can be null between
     * screens.
     */
    private fun shown(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(app.di.ViewIds.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun openBorrowing(): MainActivity {
        val main = AppHarness.startMain()
        // Setting selectedItemId runs the same selection as tapping the tab.
        main.findViewById<BottomNavigationView>(app.di.ViewIds.nav_view).selectedItemId = R.id.bottom_navigation_borrowing
        return main
    }

    @Test fun borrowingTabShowsThePatronsCountsAndARowOpensItsPage() {
        gateway = AppHarness.startGateway()
        val main = openBorrowing()
        // At least 13 laid-out rows are needed before the full list is compared.
        assertTrue(AppHarness.idleUntil { rows(main).size >= 13 })
        // The overdue detail is today minus two days in US "MMM d" form, so the expectation
        // follows the clock. Borrowing history and Messages carry a label only.
        assertEquals(listOf(listOf("Checked out", "3"), listOf("Overdue", "Next due " + java.time.LocalDate.now().minusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("MMM d", java.util.Locale.US)), "1"), listOf("Coming due", "1"), listOf("Out", "1"),
            listOf("Holds", "3"), listOf("Ready for pickup", "1"), listOf("In transit", "1"), listOf("Not yet available", "1"), listOf("Suspended", "0"),
            listOf("Borrowing history"), listOf("Fees", "$0.00"), listOf("Interlibrary loan requests", "0"), listOf("Messages")), rows(main))
        val list = (shown(main) as BorrowingFragment).binding.recyclerView
        // Index 1 is the Overdue row.
        list.getChildAt(1).performClick()
        assertTrue(AppHarness.idleUntil { shown(main) is WebViewFragment })
        val web = shown(main)!!.requireView().findViewById<WebView>(app.di.ViewIds.webView)
        // lastLoadedUrl records the last URL given to loadUrl, and is null until then.
        assertTrue(AppHarness.idleUntil { shadowOf(web).lastLoadedUrl != null })
        assertEquals("https://riverbendhub.catalog.example/v2/checkedout/overdue?locale=en", shadowOf(web).lastLoadedUrl)
    }

    @Test fun summariesFailingShowsRefreshThatRetries() {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        // Stops the server right after reading its port, so the tab's first load fails.
        val port = gateway!!.port().also { gateway!!.stop() }
        main.findViewById<BottomNavigationView>(app.di.ViewIds.nav_view).selectedItemId = R.id.bottom_navigation_borrowing
        assertTrue(AppHarness.idleUntil { shown(main) is BorrowingFragment })
        val error = (shown(main) as BorrowingFragment).binding.errorLayout
        assertTrue(AppHarness.idleUntil { error.root.isShown })
        assertEquals("Refresh", error.primaryButton.text.toString())
        gateway = AppHarness.startGateway(port)
        error.primaryButton.performClick()
        // Recovery is judged by the first row alone.
        assertTrue(AppHarness.idleUntil { rows(main).firstOrNull() == listOf("Checked out", "3") })
    }
}
