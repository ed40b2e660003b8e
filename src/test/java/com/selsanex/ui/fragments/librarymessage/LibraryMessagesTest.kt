/*
 * Exercises the library messages reached from the home header: reading a message, the unread dots,
 * the header's unread count, and recovery after a failed load. The first test walks list, detail,
 * back, back. It checks that the read state stored in UserSessionPreferences flows back into the
 * row's dot and the header's content description. The second test stops the server before the list
 * loads, then restarts it on the same port before pressing Refresh. Waits go through
 * AppHarness.idleUntil, polling shown until the wanted fragment has a view.
 */
package com.selsanex.ui.fragments.librarymessage

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import b.b.k.c.session.UserSessionPreferences
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment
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

/** library messages opened from the home header. */
@RunWith(RobolectricTestRunner::class)
class LibraryMessagesTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * Returns null both when no fragment of type T is in the nav host and when it has no view yet,
     * so one wait covers creation and inflation.
     */
    private inline fun <reified T : Fragment> shown(main: MainActivity): T? =
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }

    /**
     * row is an index among the RecyclerView's laid-out children, not an adapter position.
     */
    private fun unreadDot(list: RecyclerView, row: Int) = list.getChildAt(row).findViewById<View>(ViewIds.readUnreadIndicatorView)

    @Test fun openingAMessageShowsItAndMarksItRead() {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        val header = homeOf(main).binding!!.includedHeader
        // The count arrives from the server asynchronously. Two unread messages is the starting
        // state.
        assertTrue(AppHarness.idleUntil { header.libraryMessageImageButton.contentDescription == "2 unread messages" })
        header.libraryMessageImageButton.performClick()
        assertTrue(AppHarness.idleUntil { shown<LibraryMessageListFragment>(main) != null })
        val list = shown<LibraryMessageListFragment>(main)!!.requireView().findViewById<RecyclerView>(ViewIds.libraryMessageRecyclerView)
        assertTrue(AppHarness.idleUntil { list.childCount == 2 })
        // Row 0 is the newest message, shown with its relative age.
        assertTrue(shownTexts(list.getChildAt(0)).containsAll(listOf("1 day ago", "The Millpond Branch closes at 4 pm this week for maintenance.")))
        assertEquals(View.VISIBLE, unreadDot(list, 0).visibility)

        list.getChildAt(0).performClick()
        assertTrue(AppHarness.idleUntil { shown<LibraryMessageDetailFragment>(main) != null })
        val detail = shownTexts(shown<LibraryMessageDetailFragment>(main)!!.requireView())
        assertTrue(detail.toString(), "The Millpond Branch closes at 4 pm this week for maintenance." in detail)
        // Opening row 0 stores its id, 1, as the only read message.
        assertEquals(listOf(1), UserSessionPreferences(main).readMessagesData?.map { it.id })

        main.onBackPressedDispatcher.onBackPressed()
        // After back, the opened row's dot becomes INVISIBLE while the detail fragment is gone;
        // the second row below stays unread.
        assertTrue(AppHarness.idleUntil { shown<LibraryMessageDetailFragment>(main) == null && unreadDot(list, 0).visibility == View.INVISIBLE })
        assertEquals(View.VISIBLE, unreadDot(list, 1).visibility)
        main.onBackPressedDispatcher.onBackPressed()
        // The second back reaches home, whose header now reads one unread message, in the
        // singular.
        assertTrue(AppHarness.idleUntil { header.libraryMessageImageButton.contentDescription == "1 unread message" })
    }

    @Test fun messagesFailingShowTheErrorAndRefreshReloads() {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        // The port is kept so the restarted server answers at the address the app already uses.
        val port = gateway!!.port()
        gateway!!.stop()
        homeOf(main).binding!!.includedHeader.libraryMessageImageButton.performClick()
        assertTrue(AppHarness.idleUntil { shown<LibraryMessageListFragment>(main) != null })
        val screen = shown<LibraryMessageListFragment>(main)!!
        val error = screen.binding.errorLayout
        // isShown is true only when the layout and all its ancestors are visible.
        assertTrue(AppHarness.idleUntil { error.root.isShown })
        assertEquals("Refresh", error.primaryButton.text.toString())
        gateway = AppHarness.startGateway(port)
        error.primaryButton.performClick()
        val list = screen.requireView().findViewById<RecyclerView>(ViewIds.libraryMessageRecyclerView)
        // Both conditions sit in one poll: the rows are loaded and the error layout is hidden.
        assertTrue(AppHarness.idleUntil { list.childCount == 2 && !error.root.isShown })
    }
}
