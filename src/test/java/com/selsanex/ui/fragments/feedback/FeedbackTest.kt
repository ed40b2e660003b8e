/*
 * Drives the feedback flow under Robolectric, from Settings through the category list to the input
 * form, and checks what the gateway server receives. Each test calls fillIn first. fillIn starts a
 * fresh server, stores it in gateway, opens the screens and fills in the form. The test then
 * either reads the submission the server received, or stops the server and checks the error
 * dialog. The @After hook stops whatever server is stored, and does nothing if a test failed
 * before one started. The SettingsScreens helpers open screens, tap rows by their text, wait for
 * fragments and collect visible texts.
 */
package com.selsanex.ui.fragments.feedback

import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment
import com.selsanex.ui.fragments.settings.SettingsFragment
import com.selsanex.ui.fragments.settings.SettingsScreens
import com.selsanex.ui.fragments.settings.SettingsScreens.await
import com.selsanex.ui.fragments.settings.SettingsScreens.openSettings
import com.selsanex.ui.fragments.settings.SettingsScreens.tap
import com.selsanex.ui.fragments.settings.SettingsScreens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayServer
import testing.AppHarness

/** feedback from Settings reaches the library's gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp") // a screen tall enough for all the rows
class FeedbackTest {
    /**
     * Assigned only inside fillIn, so it stays null until a test reaches that call.
     */
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * Depth-first search that checks the view itself before its children in index order and
     * returns the first match of the given class. It returns null when nothing in the subtree
     * matches, which callers turn into a failure with !!.
     */
    private fun <T : View> first(v: View, type: Class<T>): T? =
        if (type.isInstance(v)) type.cast(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), type) } }

    /** Settings → Send feedback → "events" → a feeling and a comment; submit is allowed only with both. */
    private fun fillIn(): Triple<com.selsanex.ui.activities.main.MainActivity, FeedbackInputFragment, View> {
        // The server has to be running before Settings opens, so the category list can load from
        // it.
        gateway = AppHarness.startGateway()
        val (main, settings) = openSettings()
        tap(settings.requireView(), "Send feedback")
        val list = await<FeedbackListFragment>(main)
        // the categories and the link under the labels the library's record gives them
        assertTrue(AppHarness.idleUntil { texts(list.requireView()).containsAll(listOf("The app", "Catalogue search", "My account", "Events and programs", "Something else", "Privacy policy")) })
        tap(list.requireView(), "Events and programs")
        val input = await<FeedbackInputFragment>(main)
        // The submit is taken as the first MaterialButton in tree order, before any input, so the
        // later checks watch that same view.
        val submit = first(input.requireView(), com.google.android.material.button.MaterialButton::class.java)!!
        tap(input.requireView(), "Positive")
        // Choosing a feeling alone must leave submit disabled, because no comment has been typed
        // yet.
        assertFalse("submit without a comment", submit.isEnabled)
        first(input.requireView(), EditText::class.java)!!.setText("The new opening hours suit me.")
        // Enabling can follow the text change asynchronously, so this polls until idle instead of
        // asserting at once.
        assertTrue(AppHarness.idleUntil { submit.isEnabled })
        return Triple(main, input, submit)
    }

    @Test fun feedbackReachesTheLibrary() {
        val (main, _, submit) = fillIn()
        submit.performClick()
        val done = await<FeedbackInputSuccessFragment>(main)
        // single() fails on zero or on several submissions, so a duplicate send is caught too.
        val got = gateway!!.receivedFeedback().single()
        // Each field of the received JSON is read as a string, in the same order as the expected
        // list.
        assertEquals(listOf("events", "positive", "The new opening hours suit me.", "5001"),
            listOf("category", "feeling", "comment", "accountId").map { got.get(it).asString })
        assertTrue(texts(done.requireView()).contains("Thank you!"))
        tap(done.requireView(), "Done")
        // Done must return to Settings: the last fragment listed by SettingsScreens.fragments has
        // to be a SettingsFragment.
        assertTrue(AppHarness.idleUntil { SettingsScreens.fragments(main).lastOrNull() is SettingsFragment })
    }

    @Test fun aFailedSendShowsAnErrorAndStaysOnTheForm() {
        val (main, input, submit) = fillIn()
        // Only the send fails here; the categories were already loaded while the server was up.
        gateway!!.stop()
        submit.performClick()
        // getLatestDialog is null until any dialog exists, hence the safe call inside the poll.
        assertTrue(AppHarness.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).contains("Check your internet connection and try again."))
        // The identity check shows the same input fragment is still on top, so the form was not
        // replaced.
        assertTrue(SettingsScreens.fragments(main).last() === input)
    }
}
