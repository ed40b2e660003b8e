package com.selsanex.ui.activities.splash

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.host.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private val gateway = GatewayServer.start(0).also {
        System.setProperty("selsanex.gateway.url", it.baseUrl())
        AndroidKeyStoreStandIn.install()
    }

    @After fun stop() = gateway.stop()

    @Test fun firstRunReachesOnboarding() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val app = shadowOf(activity.application)
        val end = System.currentTimeMillis() + 15000
        var next: android.content.Intent? = null
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            next = app.nextStartedActivity
        }
        assertEquals("com.selsanex.ui.activities.onboarding.OnboardingActivity", next?.component?.className)
    }
}
