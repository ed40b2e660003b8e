/*
 * Covers the registration web page that a sign-in can be redirected to. openRegistration signs in
 * with a card the test gateway sends to registration, then builds RegistrationActivity from the
 * intent that sign-in started. Tests feed URLs to the page's WebViewClient through
 * doUpdateVisitedHistory, as the page's own navigation would. Reaching the finish URL signs in and
 * opens main, or shows an error when the gateway is down; other URLs either stay in the WebView or
 * open the browser.
 */
package com.selsanex.ui.activities.registration

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.databinding.RegistrationActivityBinding
import b.b.k.c.session.UserSessionPreferences
import com.selsanex.crrl.R
import com.selsanex.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.gateway.GatewayServer
import testing.AppHarness
import testing.SignInSteps

/** a patron whose sign-in the gateway redirects to SSO registration finishes it in the web page. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * Searches the content view depth first and returns the first WebView it meets; checkNotNull
     * fails the test if the screen has none.
     */
    private fun webView(activity: RegistrationActivity): WebView =
        (activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).let { root ->
            fun find(v: View): WebView? = v as? WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            checkNotNull(find(root))
        }

    @Test fun registrationPageThenFinishLogsInAndOpensMain() {
        val (registration, web) = openRegistration()
        // The page's last step: the site navigates to its finish page.
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, finish, false)
        assertEquals(MainActivity::class.java.name, AppHarness.nextStarted(registration)?.component?.className)
        // 5004 is the account the test gateway gives this card once signed in, so the finish step
        // must have completed a sign-in.
        assertEquals(5004, UserSessionPreferences(registration).accountId)
    }

    @Test fun aSignInThatFailsAfterRegistrationShowsTheErrorAndHidesTheSpinner() {
        val (registration, web) = openRegistration()
        // Stopping the gateway before the finish step makes the sign-in that follows it fail.
        gateway!!.stop()
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, finish, false)
        assertTrue(AppHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The binding of the content's first child exposes the progress layout, which must be
        // hidden once the error shows.
        val binding = DataBindingUtil.getBinding<RegistrationActivityBinding>((registration.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))!!
        assertEquals(View.GONE, binding.progressBinding.root.visibility)
    }

    /**
     * The page's last step: this URL is the one the tests feed as the finish navigation.
     */
    private val finish = "https://riverbendhub.catalog.example/user/registration#/transitional/finish"

    private fun openRegistration(): Pair<RegistrationActivity, WebView> {
        gateway = AppHarness.startGateway()
        val login = SignInSteps.login()
        login.findViewById<EditText>(R.id.usernameEditText).setText("21982000100041")
        login.findViewById<EditText>(R.id.passwordEditText).setText("2468")
        login.findViewById<View>(R.id.loginButton).performClick()
        // The sign-in must start RegistrationActivity with the typed card and PIN as the USERNAME
        // and PASSWORD extras.
        val intent = checkNotNull(AppHarness.nextStarted(login))
        assertEquals(RegistrationActivity::class.java.name, intent.component?.className)
        assertEquals("21982000100041", intent.getStringExtra("USERNAME"))
        assertEquals("2468", intent.getStringExtra("PASSWORD"))

        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        val web = webView(registration)
        // The first URL loaded must be on the library's catalog host, carry registration=true and
        // have a non-empty locale.
        val loaded = android.net.Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals("riverbendhub.catalog.example", loaded.host)
        assertEquals("true", loaded.getQueryParameter("registration"))
        assertTrue(loaded.toString(), !loaded.getQueryParameter("locale").isNullOrEmpty())
        return registration to web
    }

    @Test fun pagesOnTheLibrarysHostsStayInTheAppOthersOpenInTheBrowser() {
        gateway = AppHarness.startGateway()
        SignInSteps.onboarding() // a first start caches the library's record (whitelist)
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegistrationActivity::class.java)
            .putExtra("REGISTRATION_URL", "https://riverbendhub.catalog.example/user/registration?registration=true")
            .putExtra("USERNAME", "21982000100041").putExtra("PASSWORD", "2468")
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        val web = webView(registration)
        val client = shadowOf(web).webViewClient
        // The page's own URL and a page on riverbendhub.example both count as the library's hosts
        // here, so neither starts an activity.
        client.doUpdateVisitedHistory(web, shadowOf(web).lastLoadedUrl, false)
        client.doUpdateVisitedHistory(web, "https://riverbendhub.example/cards", false)
        assertNull(shadowOf(registration.application).nextStartedActivity)

        // A host outside the library's record is handed to an ACTION_VIEW intent with the same
        // URL.
        client.doUpdateVisitedHistory(web, "https://maps.example.org/riverbend", false)
        val browser = checkNotNull(shadowOf(registration.application).nextStartedActivity)
        assertEquals(android.content.Intent.ACTION_VIEW, browser.action)
        assertEquals("https://maps.example.org/riverbend", browser.dataString)
    }

    @Test fun missingExtrasShowTheUnknownLoadError() {
        gateway = AppHarness.startGateway()
        // Built without the registration URL and credential extras, the activity shows the unknown
        // load error.
        Robolectric.buildActivity(RegistrationActivity::class.java).setup()
        assertTrue(SignInSteps.dialogText(), SignInSteps.dialogText().contains("Something went wrong while loading. Please try again."))
    }
}
