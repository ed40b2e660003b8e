/*
 * Launches SplashActivity from scratch against a test gateway and checks where start-up goes. It
 * reaches onboarding on a first run and main with a stored session. A disabled library, a
 * cancelled required update or an unreachable gateway instead shows the splash binding's error
 * layout. The error cases rewrite the gateway's data file, replace the Play update manager through
 * a shadow, or stop the gateway and restart it on the same port to exercise the error button.
 */
package com.selsanex.ui.activities.splash

import android.view.View
import app.databinding.ErrorStateBinding
import app.databinding.SplashBinding
import androidx.databinding.DataBindingUtil
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import stubs.host.AppUpdateStandIn
import com.selsanex.ui.fragments.mainfragments.home.HomeDashboardTest.Companion.shownTexts
import stubs.gateway.GatewayServer
import testing.AppHarness
import java.nio.file.Files

/** the app's start through BiblioApplication, AppComponent and SplashActivity against the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Reads the data binding of the content view's first child as SplashBinding and returns its
     * error layout; the non-null assertion fails the test if no binding is attached.
     */
    private fun errorLayout(activity: SplashActivity): ErrorStateBinding =
        (DataBindingUtil.getBinding<SplashBinding>(activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })!!).errorLayout as ErrorStateBinding

    @Test fun firstRunReachesOnboarding() {
        gateway = AppHarness.startGateway()
        val activity = launch()
        assertEquals(OnboardingActivity::class.java.name, AppHarness.nextStarted(activity)?.component?.className)
    }

    @Test fun storedSessionReachesMain() {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        // A shown navigation view means the splash passed a stored session straight through to
        // main.
        assertTrue(main.findViewById<View>(app.di.ViewIds.nav_view).isShown)
    }

    /** The library's kill switch: its record answers 410 Gone, or its settings turn the apps off. */
    @Test fun disabledSiteOrAppsShowTheAppDisabledDialog() {
        // The path is relative to the working directory the tests run in.
        val original = Files.readString(java.nio.file.Path.of("stubs/gateway/src/stubs/gateway/data.json"))
        // There are two switched-off variants of the same data: a siteDisabled flag inserted after
        // the library's domain, and appsEnabled flipped to false. Each must reach the same dialog.
        for (switchedOff in listOf(original.replace("\"domain\":\"riverbendhub\",", "\"domain\":\"riverbendhub\",\"siteDisabled\":true,"),
                                   original.replace("\"appsEnabled\":true", "\"appsEnabled\":false"))) {
            val data = Files.createTempFile("gateway", ".json")
            Files.writeString(data, switchedOff)
            // The previous gateway is stopped before a new one serves the rewritten data from a
            // temporary file.
            gateway?.stop()
            gateway = AppHarness.startGateway(data = data)
            val activity = launch()
            val error = errorLayout(activity)
            assertTrue(AppHarness.idleUntil { error.root.visibility == View.VISIBLE })
            assertEquals("Visit website", error.primaryButton.text.toString())
            // Nothing starts until the patron taps the button, which then opens the library's
            // website.
            assertEquals(null, org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity)
            error.primaryButton.performClick()
            assertEquals("https://riverbendhub.example/", AppHarness.nextStarted(activity)?.data.toString())
        }
    }

    /** Play reports a priority-5 update: the immediate flow starts; cancelling it blocks the app with the update-required dialog. */
    @Config(shadows = [AppUpdateStandIn::class])
    @Test fun cancelledRequiredUpdateShowsTheUpdateRequiredDialog() {
        gateway = AppHarness.startGateway()
        val play = FakeAppUpdateManager(org.robolectric.RuntimeEnvironment.getApplication()).apply {
            // Version code 2 is offered as an immediate update at priority 5.
            setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
            setUpdatePriority(5)
        }
        // The shadow hands this fake to the app; the finally block resets it so later tests do not
        // see it.
        AppUpdateStandIn.manager = play
        try {
            val activity = launch()
            assertTrue(AppHarness.idleUntil { play.isImmediateFlowVisible })
            play.userRejectsUpdate()
            // as Android hands the flow's result back: request code 100, cancelled
            ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchActivityResult", from(String::class.java, null),
                from(Int::class.javaPrimitiveType, 100), from(Int::class.javaPrimitiveType, android.app.Activity.RESULT_CANCELED),
                from(android.content.Intent::class.java, null), from(String::class.java, "ACTIVITY_RESULT"))
            val error = errorLayout(activity)
            assertTrue(AppHarness.idleUntil { error.root.visibility == View.VISIBLE })
            assertTrue("A new version of Riverbend Library is required. Please update the app to continue." in shownTexts(error.root))
            // A two-second wait with nothing started shows that the dialog blocks the app instead
            // of moving on.
            assertEquals(null, AppHarness.nextStarted(activity, 2000))
        } finally {
            AppUpdateStandIn.manager = null
        }
    }

    @Test fun gatewayDownShowsNoConnectionAndRefreshRetries() {
        // Starting and then stopping a gateway yields a port that nothing answers on, so the
        // launch below fails to connect.
        val port = AppHarness.startGateway().let { val p = it.port(); it.stop(); p }
        val activity = launch()
        val error = errorLayout(activity)
        assertTrue(AppHarness.idleUntil { error.root.visibility == View.VISIBLE })
        assertEquals("Refresh", error.primaryButton.text.toString())
        // A new gateway on the same port lets the Refresh tap retry start-up and reach onboarding.
        gateway = AppHarness.startGateway(port)
        error.primaryButton.performClick()
        assertEquals(OnboardingActivity::class.java.name, AppHarness.nextStarted(activity)?.component?.className)
    }
}
