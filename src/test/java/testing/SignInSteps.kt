package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selsanex.ui.activities.login.LoginActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.activities.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The signed-out user's steps: first start to onboarding, on to the login screen; the dialog on screen. */
object SignInSteps {
    /** A first start: the splash screen (no session) opens onboarding. */
    fun onboarding(): OnboardingActivity {
        // Only a start with no stored credential leads to onboarding.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = checkNotNull(AppHarness.nextStarted(splash)) { "the splash screen opened nothing" }
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
    }

    /** Onboarding's "Log in" button, then the login screen it opened. */
    fun login(): LoginActivity {
        val onboarding = onboarding()
        onboarding.findViewById<View>(com.selsanex.crrl.R.id.loginButton).performClick()
        val intent = checkNotNull(AppHarness.nextStarted(onboarding)) { "onboarding opened nothing" }
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /** Builds the activity [from] started last, checking its class. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = checkNotNull(AppHarness.nextStarted(from)) { "${from.javaClass.simpleName} opened nothing" }
        check(intent.component?.className == cls.name) { "${from.javaClass.simpleName} opened ${intent.component}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** All text of the latest dialog shown, waiting for one to show. */
    fun dialogText(timeoutMs: Long = 15000): String {
        // A dialog that never shows gives "" rather than an exception, so the caller's text check
        // fails instead.
        if (!AppHarness.idleUntil(timeoutMs) { ShadowDialog.getLatestDialog()?.isShowing == true }) return ""
        // Not null here, since idleUntil only returned true once a dialog was showing.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // Empty text views are skipped; depth-first order puts the text in view-tree order,
            // one line each.
            if (v is TextView && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return texts.joinToString("\n")
    }
}
