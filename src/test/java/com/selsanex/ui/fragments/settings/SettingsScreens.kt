/*
 * Shared helpers that poll the main activity's nav host children through AppHarness.idleUntil.
 * await waits until the newest child fragment has a given type and a view. texts and withText read
 * only the text that is visible, and tap climbs from a text to the view that handles its click.
 * openSettings chains these from Home to Settings.
 */
package com.selsanex.ui.fragments.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selsanex.crrl.R
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import org.junit.Assert.assertTrue
import testing.AppHarness

/** Test steps shared by the settings, feedback and log-out tests: what a user sees and taps. */
object SettingsScreens {
    /**
     * The !! throws if the activity has no fragment in the nav host container.
     */
    fun fragments(main: MainActivity): List<Fragment> =
        main.supportFragmentManager.findFragmentById(app.di.ViewIds.nav_host_fragment)!!.childFragmentManager.fragments

    /**
     * reified lets the type be used in the is-check. Only the last child is considered, so a
     * fragment added on top of T makes the wait fail.
     */
    inline fun <reified T : Fragment> await(main: MainActivity): T {
        assertTrue("${T::class.simpleName} did not open", AppHarness.idleUntil { fragments(main).lastOrNull() is T && fragments(main).last().view != null })
        return fragments(main).last() as T
    }

    fun texts(v: View): List<String> = when {
        // Unlike the other tests' helpers, this skips non-visible subtrees and empty strings, so
        // exact list comparisons see only the rows that are displayed.
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun withText(v: View, text: String): View? = when {
        // isShown also requires every ancestor to be visible, so text in a hidden parent is not
        // matched.
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps the clickable view holding [text] (the text itself or the row around it). */
    fun tap(root: View, text: String) {
        assertTrue("no \"$text\" on screen: ${texts(root)}", AppHarness.idleUntil { withText(root, text) != null })
        var v: View = withText(root, text)!!
        // Walks up the parents to the first view with a click listener, for example from a row's
        // label to the row itself.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Signs in, then opens Settings from the header of Home. */
    fun openSettings(): Pair<MainActivity, SettingsFragment> {
        val main = AppHarness.startMain()
        val home = await<HomeFragment>(main)
        home.requireView().findViewById<View>(R.id.settingsImageButton).performClick()
        return main to await<SettingsFragment>(main)
    }
}
