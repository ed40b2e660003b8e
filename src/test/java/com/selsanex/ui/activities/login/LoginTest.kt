/*
 * Signs in from the login screen against a test gateway and checks what a successful sign-in
 * leaves behind: the stored credential, the session fields and the start of main. It also checks
 * that empty or wrong PINs only show a dialog.
 */
package com.selsanex.ui.activities.login

import android.text.InputType
import android.view.View
import android.widget.EditText
import b.b.k.c.session.Credential
import b.b.k.c.session.EncryptedCredentialStore
import b.b.k.c.session.UserSessionPreferences
import com.selsanex.crrl.R
import com.selsanex.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import testing.AppHarness
import testing.SignInSteps

/** log in from onboarding's "Log in" against the gateway stand-in, and the login's error paths. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * Fills the card and PIN fields exactly as given, with no trimming, then taps the login
     * button.
     */
    private fun submit(login: LoginActivity, card: String, pin: String) {
        login.findViewById<EditText>(R.id.usernameEditText).setText(card)
        login.findViewById<EditText>(R.id.passwordEditText).setText(pin)
        login.findViewById<View>(R.id.loginButton).performClick()
    }

    @Test fun logInStoresTheSessionAndOpensMain() {
        gateway = AppHarness.startGateway()
        val login = SignInSteps.login()
        // The library requires a numeric PIN.
        assertEquals(InputType.TYPE_CLASS_NUMBER, login.findViewById<EditText>(R.id.passwordEditText).inputType and InputType.TYPE_MASK_CLASS)

        // The card is padded with spaces; the lines below expect the stored credential and barcode
        // without them.
        submit(login, " 21982000100017 ", "1234")
        assertEquals(MainActivity::class.java.name, AppHarness.nextStarted(login)?.component?.className)
        val app = RuntimeEnvironment.getApplication()
        // A fresh EncryptedCredentialStore on the application context reads the saved pair, so the
        // credential must be persisted.
        assertEquals(Credential("21982000100017", "1234"), EncryptedCredentialStore(app).credential)
        with(UserSessionPreferences(app)) {
            // These ids, the name and the location list are the test gateway's answer for this
            // card.
            assertEquals(101, currentUserId)
            assertEquals(5001, accountId)
            assertEquals("21982000100017", accountBarcode)
            assertEquals("Ada Fenwick", userDisplayName)
            assertEquals(listOf("RB_MAIN", "RB_EAST"), preferredLocationIdentifiers)
        }
    }

    @Test fun emptyPinOrWrongPinShowsTheErrorAndStaysSignedOut() {
        gateway = AppHarness.startGateway()
        val login = SignInSteps.login()
        // An empty PIN yields the session-expired wording rather than the invalid-PIN one.
        submit(login, "21982000100017", "")
        assertTrue(SignInSteps.dialogText(), SignInSteps.dialogText().contains("Your session has expired. Please log in again."))
        // Dismissing this dialog clears the screen before the retry.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()

        Thread.sleep(2100) // the login button ignores taps for 2 s
        submit(login, "21982000100017", "9999")
        assertTrue(SignInSteps.dialogText(), SignInSteps.dialogText().contains("Invalid username or PIN. Please try again."))
        // A failed sign-in starts no activity and stores no credential.
        assertNull(shadowOf(login.application).nextStartedActivity)
        assertNull(EncryptedCredentialStore(login).credential)
    }
}
