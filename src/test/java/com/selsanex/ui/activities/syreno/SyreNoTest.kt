/*
 * Opens the no-library-card screen from login against the test gateway. It checks that the
 * screen's two buttons open the card page and the website taken from the library's record.
 */
package com.selsanex.ui.activities.syreno

import android.content.Intent
import android.view.View
import com.selsanex.crrl.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayServer
import testing.AppHarness
import testing.SignInSteps

/** "No library card" on the login screen; its links come from the library's record. */
@RunWith(RobolectricTestRunner::class)
class SyreNoTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    @Test fun learnMoreAndVisitWebsiteOpenTheLibrarysLinks() {
        gateway = AppHarness.startGateway()
        val login = SignInSteps.login()
        login.findViewById<View>(R.id.syreNoButton).performClick()
        // checkNotNull fails the test if the tap started nothing.
        val intent = checkNotNull(AppHarness.nextStarted(login))
        assertEquals(SyreNoActivity::class.java.name, intent.component?.className)
        // Built from the intent that login started; the controller is kept so its lifecycle can be
        // stepped later.
        val controller = Robolectric.buildActivity(SyreNoActivity::class.java, intent).setup()
        val screen = controller.get()

        screen.findViewById<View>(R.id.learnMoreButton).performClick()
        val learnMore = checkNotNull(AppHarness.nextStarted(screen))
        assertEquals(Intent.ACTION_VIEW, learnMore.action)
        assertEquals("https://riverbendhub.example/cards", learnMore.dataString)
        // Right after Learn more, the Visit website button is disabled; it is tapped only after
        // the pause and resume below.
        assertFalse(screen.findViewById<View>(R.id.visitWebsiteButton).isEnabled)

        controller.pause().resume() // back from the browser
        screen.findViewById<View>(R.id.visitWebsiteButton).performClick()
        assertEquals("https://riverbendhub.example/", AppHarness.nextStarted(screen)?.dataString)
    }
}
