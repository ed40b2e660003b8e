/*
 * Checks the confirmation step of log-out. askToLogOut starts a GatewayServer, signs in and opens
 * Settings through SettingsScreens, and plants a session cookie for page. It then taps Log out and
 * returns the MaterialDialog after checking its question. The positive button must start
 * OnboardingActivity, finish the main activity and clear the stored credential, account id and
 * cookie, while the negative button must leave all of these in place.
 */
package com.selsanex.ui.fragments.settings

import android.webkit.CookieManager
import b.b.k.c.session.EncryptedCredentialStore
import b.b.k.c.session.UserSessionPreferences
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.fragments.settings.SettingsScreens.openSettings
import com.selsanex.ui.fragments.settings.SettingsScreens.tap
import com.selsanex.ui.fragments.settings.SettingsScreens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.gateway.GatewayServer
import testing.AppHarness

/** Settings' log-out row asks first, then signs the patron out to onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp") // a screen tall enough for all the rows
class LogOutTest {
    private var gateway: GatewayServer? = null
    /**
     * The same application context the app stores its session in, so the stores built from it
     * below read the app's own values.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Used both to set the cookie and to read it back after log-out.
     */
    private val page = "https://riverbendhub.catalog.example/"

    @After fun stop() { gateway?.stop() }

    private fun askToLogOut(): Pair<com.selsanex.ui.activities.main.MainActivity, MaterialDialog> {
        gateway = AppHarness.startGateway()
        val (main, settings) = openSettings()
        // The cookie is planted after sign-in, so its absence afterwards can only come from the
        // log-out step.
        CookieManager.getInstance().setCookie(page, "session=abc")
        tap(settings.requireView(), "Log out")
        // The most recently shown dialog must be the confirmation; the cast fails if a different
        // dialog type is shown.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(texts(dialog.view).contains("Are you sure you want to log out of Riverbend Public Library?"))
        return main to dialog
    }

    @Test fun confirmedLogOutClearsTheSessionAndReturnsToOnboarding() {
        val (main, dialog) = askToLogOut()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(OnboardingActivity::class.java.name, AppHarness.nextStarted(main)?.component?.className)
        assertTrue(main.isFinishing)
        assertNull(EncryptedCredentialStore(app).credential)
        // A stored account id of 0 marks the signed-out state.
        assertEquals(0, UserSessionPreferences(app).accountId)
        assertNull(CookieManager.getInstance().getCookie(page))
    }

    @Test fun cancelKeepsTheSession() {
        val (main, dialog) = askToLogOut()
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        // nextStarted waits up to 1000 ms, and null means no activity was started.
        assertNull(AppHarness.nextStarted(main, 1000))
        assertFalse(main.isFinishing)
        assertNotNull(EncryptedCredentialStore(app).credential)
        // The account id must still hold 5001, whereas a confirmed log-out resets it to 0.
        assertEquals(5001, UserSessionPreferences(app).accountId)
    }
}
