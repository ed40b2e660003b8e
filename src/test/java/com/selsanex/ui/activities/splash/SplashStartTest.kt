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
import stubs.gateway.GatewayServer
import testing.AppHarness
import java.nio.file.Files

/** J1: the app's start through BiblioApplication, AppComponent and SplashActivity against the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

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
        assertTrue(main.findViewById<View>(app.di.ViewIds.nav_view).isShown)
    }

    /** The library's kill switch: its record answers 410 Gone, or its settings turn the apps off. */
    @Test fun disabledSiteOrAppsShowTheAppDisabledDialog() {
        val original = Files.readString(java.nio.file.Path.of("stubs/gateway/src/stubs/gateway/data.json"))
        for (switchedOff in listOf(original.replace("\"domain\":\"riverbendhub\",", "\"domain\":\"riverbendhub\",\"siteDisabled\":true,"),
                                   original.replace("\"appsEnabled\":true", "\"appsEnabled\":false"))) {
            val data = Files.createTempFile("gateway", ".json")
            Files.writeString(data, switchedOff)
            gateway?.stop()
            gateway = AppHarness.startGateway(data = data)
            val activity = launch()
            val error = errorLayout(activity)
            assertTrue(AppHarness.idleUntil { error.root.visibility == View.VISIBLE })
            assertEquals("Visit website", error.primaryButton.text.toString())
            assertEquals(null, org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity)
            error.primaryButton.performClick()
            assertEquals("https://riverbendhub.example/", AppHarness.nextStarted(activity)?.data.toString())
        }
    }

    @Test fun gatewayDownShowsNoConnectionAndRefreshRetries() {
        val port = AppHarness.startGateway().let { val p = it.port(); it.stop(); p }
        val activity = launch()
        val error = errorLayout(activity)
        assertTrue(AppHarness.idleUntil { error.root.visibility == View.VISIBLE })
        assertEquals("Refresh", error.primaryButton.text.toString())
        gateway = AppHarness.startGateway(port)
        error.primaryButton.performClick()
        assertEquals(OnboardingActivity::class.java.name, AppHarness.nextStarted(activity)?.component?.className)
    }
}
