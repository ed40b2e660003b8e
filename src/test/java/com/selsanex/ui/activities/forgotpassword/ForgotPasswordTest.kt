/*
 * Drives the forgot-PIN flow from the login screen against a test gateway started in each test. A
 * known card leads to the success screen and from there back to login, while an unknown card
 * raises the user-not-found dialog and starts nothing.
 */
package com.selsanex.ui.activities.forgotpassword

import android.view.View
import android.widget.EditText
import com.selsanex.crrl.R
import com.selsanex.ui.activities.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import testing.AppHarness
import testing.SignInSteps

/** "Forgot PIN" on the login screen, the reset request, the success screen and back to login. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    /**
     * Held so that stop can shut down whichever gateway the test started; null when none was
     * started.
     */
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * Opens login through the shared sign-in steps, taps Forgot PIN and returns the activity that
     * tap launched.
     */
    private fun forgotPassword(): ForgotPasswordActivity {
        val login = SignInSteps.login()
        login.findViewById<View>(R.id.forgotPinButton).performClick()
        return SignInSteps.next(login, ForgotPasswordActivity::class.java)
    }

    @Test fun resetRequestShowsSuccessThenBackToLogin() {
        gateway = AppHarness.startGateway()
        val forgot = forgotPassword()
        // The trailing space is kept in the input; the test expects the request still to succeed
        // with it.
        forgot.findViewById<EditText>(R.id.barcodeEditText).setText("21982000100017 ")
        forgot.findViewById<View>(R.id.continueButton).performClick()
        val success = SignInSteps.next(forgot, ForgotPasswordSuccessActivity::class.java)
        success.findViewById<View>(R.id.continueButton).performClick()
        assertEquals(LoginActivity::class.java.name, AppHarness.nextStarted(success)?.component?.className)
    }

    @Test fun unknownCardShowsUserNotFound() {
        gateway = AppHarness.startGateway()
        val forgot = forgotPassword()
        forgot.findViewById<EditText>(R.id.barcodeEditText).setText("21982000199999")
        forgot.findViewById<View>(R.id.continueButton).performClick()
        assertTrue(SignInSteps.dialogText(), SignInSteps.dialogText().contains("We couldn't find an account with that barcode or username."))
        // No activity is started after the error, so the patron stays on the forgot screen.
        assertNull(shadowOf(forgot.application).nextStartedActivity)
    }
}
