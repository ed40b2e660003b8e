/*
 * Starts the test gateway and reaches onboarding through the shared first-run steps. It then
 * checks that the pager holds four pages and that each of its two buttons starts its own screen.
 */
package com.selsanex.ui.activities.onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.selsanex.crrl.R
import com.selsanex.ui.activities.login.LoginActivity
import com.selsanex.ui.activities.syreno.SyreNoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayServer
import testing.AppHarness
import testing.SignInSteps

/** the onboarding pages a first start reaches, and its two buttons. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    @Test fun pagesThenLogInOrNoLibraryCard() {
        gateway = AppHarness.startGateway()
        val onboarding = SignInSteps.onboarding()
        // Four is the page count the pager's adapter must report; adding or removing a page breaks
        // this test.
        assertEquals(4, onboarding.findViewById<ViewPager2>(R.id.viewPager).adapter?.itemCount)

        onboarding.findViewById<View>(R.id.loginButton).performClick()
        assertEquals(LoginActivity::class.java.name, AppHarness.nextStarted(onboarding)?.component?.className)
        // The second button is tapped on the same activity after the first tap; each assertion
        // reads the intent its own tap started.
        onboarding.findViewById<View>(R.id.syreNoButton).performClick()
        assertEquals(SyreNoActivity::class.java.name, AppHarness.nextStarted(onboarding)?.component?.className)
    }
}
