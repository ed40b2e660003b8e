/*
 * openSettings from SettingsScreens brings up Settings, and the first test compares its visible
 * texts with the exact row order. Each test then taps a row and reads the
 * SettingsWebViewFragment's WebView through its Robolectric shadow. Privacy policy must load a URL
 * with locale=en, while Help must load inline HTML and no URL at all.
 */
package com.selsanex.ui.fragments.settings

import android.webkit.WebView
import com.selsanex.ui.fragments.settings.SettingsScreens.await
import com.selsanex.ui.fragments.settings.SettingsScreens.openSettings
import com.selsanex.ui.fragments.settings.SettingsScreens.tap
import com.selsanex.ui.fragments.settings.SettingsScreens.texts
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayServer
import testing.AppHarness

/** Settings from Home's header; its rows open the library's pages, Help shows its text inline. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp") // a screen tall enough for all the rows
class SettingsTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * A depth-first search returning the first WebView in the fragment's view tree, or null.
     */
    private fun webView(v: android.view.View): WebView? =
        v as? WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /**
     * The shadow records what was last passed to loadUrl as lastLoadedUrl and to loadData as
     * lastLoadData.
     */
    private fun page(fragment: SettingsWebViewFragment) = shadowOf(webView(fragment.requireView())!!)

    @Test fun settingsRowsOpenTheirPages() {
        gateway = AppHarness.startGateway()
        val (main, settings) = openSettings()
        // The test waits for the last row before comparing the whole list, so a list that has only
        // partly appeared fails on content rather than timing.
        assertTrue(AppHarness.idleUntil { texts(settings.requireView()).contains("Log out") })
        assertEquals(listOf("My settings", "Account", "Account settings", "General", "Send feedback", "Help", "Terms of use", "Privacy policy", "Accessibility", "Log out"),
            texts(settings.requireView()))
        tap(settings.requireView(), "Privacy policy")
        val web = await<SettingsWebViewFragment>(main)
        // The URL is read only after the fragment has actually requested a page.
        assertTrue(AppHarness.idleUntil { page(web).lastLoadedUrl != null })
        assertEquals("https://riverbendhub.catalog.example/info/privacy?locale=en", page(web).lastLoadedUrl)
    }

    @Test fun helpShowsItsTextInline() {
        gateway = AppHarness.startGateway()
        val (main, settings) = openSettings()
        tap(settings.requireView(), "Help")
        val web = await<SettingsWebViewFragment>(main)
        assertTrue(AppHarness.idleUntil { page(web).lastLoadData != null })
        assertTrue(page(web).lastLoadData.data.contains("<main><h1>Help</h1><p>Riverbend Library lets you search the Riverbend Public Library catalog"))
        // No URL load at all shows that Help is rendered from data rather than fetched.
        assertEquals(null, page(web).lastLoadedUrl)
    }
}
