/*
 * Exercises the search tab end to end against a GatewayServer. searchTab starts the server and the
 * main activity and selects the search item, and submit enters a query with submission on. Each
 * test then polls the results RecyclerView through texts until the expected titles appear or
 * vanish. Together the tests cover paging with the next-page button, opening a title's bibs screen
 * with its bibId argument, narrowing results by a format picked in the filter sheet, following a
 * did-you-mean suggestion, and the empty-result message.
 */
package com.selsanex.ui.fragments.mainfragments.search

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import app.databinding.SearchBindingImpl
import app.di.ViewIds
import app.search.filter.SearchFilterFragment
import com.selsanex.helpers.Arguments
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.crrl.R
import com.selsanex.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayServer
import testing.AppHarness

/** the search tab posts bibs/search to the gateway stand-in and lists and pages its results (a title opens its page), or says no results. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Set by searchTab and shut down after each test by stop.
     */
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * Collects the text of every TextView in layout order whether shown or not, so contains checks
     * also see text in views that are hidden.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The server is started before the app so it is already listening when the app launches. The
     * 2000 ms idle lets the search tab attach before its views are looked up.
     */
    private fun searchTab(): MainActivity {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        main.findViewById<BottomNavigationView>(ViewIds.nav_view).selectedItemId = R.id.bottom_navigation_search
        AppHarness.idleUntil(2000) { false }
        return main
    }

    /**
     * Passing true both sets the text and submits it, firing the SearchView's submit listener as a
     * press of the search key would.
     */
    private fun submit(main: MainActivity, query: String) =
        main.findViewById<SearchView>(ViewIds.searchView).setQuery(query, true)

    @Test fun queryListsMatchingTitlesPagesAndOpensOne() {
        val main = searchTab()
        submit(main, "fiction")
        val list = main.findViewById<RecyclerView>(ViewIds.searchRecyclerView)
        // The failure message dumps the adapter count, the child count, the texts, the visibility
        // and the size, to tell an empty list from one that was never laid out.
        assertTrue("items ${list.adapter?.itemCount} children ${list.childCount} ${texts(list)} ${list.isShown} ${list.width}x${list.height}", AppHarness.idleUntil { texts(list).contains("The Salt Road") })
        assertTrue(texts(list).toString(), texts(list).contains("Night Trains of the North"))
        // The next-page button must replace the first page, since Hollow Pines only appears after
        // it.
        main.findViewById<View>(ViewIds.moveToNextPageButton).performClick()
        assertTrue(texts(list).toString(), AppHarness.idleUntil { texts(list).contains("Hollow Pines") })
        // a title opens its page
        val card = (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains("Hollow Pines") }
        (DataBindingUtil.getBinding<ViewDataBinding>(card) as SearchBindingImpl).mboundView1.performClick()
        // Where the tap on the card's mboundView1 led is read from the NavController's current
        // destination and back-stack arguments, whose Arguments parcelable under values holds a
        // hashMap with bibId.
        val nav = (main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment).navController
        assertTrue(AppHarness.idleUntil { nav.currentDestination?.id == R.id.bibsFragment })
        assertEquals("RB24-BK", nav.currentBackStackEntry!!.arguments!!.getParcelable<Arguments>("values")!!.hashMap["bibId"])
    }

    @Test fun filterSheetNarrowsResultsToPickedFormat() {
        val main = searchTab()
        submit(main, "fiction")
        val list = main.findViewById<RecyclerView>(ViewIds.searchRecyclerView)
        // The first page must be loaded before the filter sheet is opened.
        assertTrue(AppHarness.idleUntil { texts(list).contains("The Salt Road") })
        main.findViewById<View>(ViewIds.filterButton).performClick()
        // The search screen is the nav host's primary navigation fragment, and the filter sheet is
        // added among its child fragments.
        val search = (main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // A lambda, so each call looks the sheet up again and finds it once it has been added.
        val sheet = { search.childFragmentManager.fragments.filterIsInstance<SearchFilterFragment>().firstOrNull()?.view }
        assertTrue(AppHarness.idleUntil { sheet() != null })
        val rows = sheet()!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The row is matched by prefix because its label is followed by an open-ended part after
        // the parenthesis, which the test leaves unchecked.
        val audiobook = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.startsWith("Audiobook CD (") } } }
        assertTrue(texts(rows).toString(), AppHarness.idleUntil { audiobook() != null })
        audiobook()!!.performClick()
        // the sheet re-runs the search with f_FORMAT=AB and shows the value as applied
        assertTrue(texts(sheet()!!).toString(), AppHarness.idleUntil { audiobook()?.findViewById<CheckBox>(R.id.checkbox)?.isChecked == true })
        (DataBindingUtil.getBinding<ViewDataBinding>(sheet()!!) as app.databinding.FilterFragmentBinding).button.button.performClick()
        // Waits for both a title to appear and another to go away, so a list that only grew or
        // only shrank does not pass.
        assertTrue(texts(list).toString(), AppHarness.idleUntil { texts(list).contains("Code of the Quiet Valley") && !texts(list).contains("Night Trains of the North") })
        // After filtering, earlier hits that match the format stay, while Hollow Pines, seen on
        // the second page before, must be absent.
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("The Salt Road", "The Last Ferry Home")) && !texts(list).contains("Hollow Pines"))
    }

    @Test fun misspeltQueryOffersDidYouMeanThatSearchesTheSuggestion() {
        val main = searchTab()
        submit(main, "thw")
        val root = main.findViewById<View>(ViewIds.nav_host_fragment)
        // The suggestion is looked for anywhere under the nav host, not only in the results list.
        assertTrue(texts(root).toString(), AppHarness.idleUntil { texts(root).contains("Did you mean \"the\"?") })
        // isShown is required so that a hidden copy of the link text is not picked.
        val link = { v: View -> v is TextView && v.text.toString() == "See 11 results" && v.isShown }
        // A depth-first search returning the first view that satisfies link, or null if none does.
        fun find(v: View): View? = if (link(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(root)!!.parent as View).performClick()
        // Following the suggestion must both load results and put the suggested word into the
        // SearchView.
        val list = main.findViewById<RecyclerView>(ViewIds.searchRecyclerView)
        assertTrue(texts(list).toString(), AppHarness.idleUntil { texts(list).contains("The Salt Road") })
        assertEquals("the", main.findViewById<SearchView>(ViewIds.searchView).query.toString())
    }

    @Test fun queryWithoutHitsShowsNoResults() {
        val main = searchTab()
        submit(main, "zeppelin")
        val root = main.findViewById<View>(ViewIds.nav_host_fragment)
        // The empty-result text must name the query and contain No in any letter case.
        assertTrue(AppHarness.idleUntil { texts(root).any { it.contains("zeppelin") && it.contains("No", true) } })
    }
}
