package com.selsanex.ui.activities.cynezo

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import b.b.k.c.session.UserSessionPreferences
import com.app.core.helpers.qahelpers.Environment
import com.selsanex.crrl.R
import com.selsanex.ui.activities.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import testing.AppHarness

/** the QA picker: environment from the popup, a library from the list, then the app restarts at the splash screen. */
@RunWith(RobolectricTestRunner::class)
class CyneZoTest {
    /** Taps [title] in the popup menu on screen (the picker's appcompat PopupMenu shows a list in its own window). */
    private fun pick(title: String) {
        // The condition never holds, so the whole second passes and the popup window can appear.
        AppHarness.idleUntil(1000) { false }
        // The popup lives in its own window, so the framework's private list of window roots is
        // read.
        val windows = ReflectionHelpers.getField<List<View>>(android.view.WindowManagerGlobal.getInstance(), "mViews")
        fun lists(v: View): List<ListView> = (if (v is ListView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        // The last list belongs to the most recently added window, which is the popup.
        val list = windows.flatMap { lists(it) }.last()
        // Throws if no menu item has this title.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
        list.performItemClick(null, position, list.adapter.getItemId(position))
    }

    @Test fun pickEnvironmentAndLibraryThenSplash() {
        val picker = Robolectric.buildActivity(CyneZoActivity::class.java).setup().get()
        val label = picker.findViewById<TextView>(R.id.environmentSelected)
        // The label's click opens the environment popup.
        label.performClick()
        pick("STAGING")
        assertEquals("STAGING", label.text.toString())
        // the choice is stored in the background; a user's next tap comes after it
        assertTrue(AppHarness.idleUntil { UserSessionPreferences(picker).selectedEnvironment == Environment.STAGING })

        val list = picker.findViewById<RecyclerView>(R.id.libraryNameRecyclerView)
        // Measured and laid out by hand; without this the list creates no holder for position 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = checkNotNull(list.findViewHolderForAdapterPosition(0)).itemView
        assertEquals("riverbendhub", row.findViewById<TextView>(R.id.libraryNameTextView).text.toString())
        row.performClick()

        // The restart is checked through the next activity the picker starts.
        assertEquals(SplashActivity::class.java.name, AppHarness.nextStarted(picker)?.component?.className)
        val prefs = UserSessionPreferences(picker)
        assertTrue(AppHarness.idleUntil { prefs.selectedLibraryIdentifier == "riverbendhub" })
        assertEquals(Environment.STAGING, prefs.selectedEnvironment)
    }
}
