/*
 * Starts the activity for the chosen splash target, or opens an external app when the target is a
 * URL.
 */
package app.di.splash

import android.content.Intent
import app.util.openExternalApp
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.activities.splash.SplashActivity

class SplashNavigationHandler(private val activity: SplashActivity) : (NavigationTarget) -> Unit {

    override fun invoke(flow: NavigationTarget) {
        when (flow) {
            is NavigationTarget.Onboarding -> activity.startActivity(Intent(activity, OnboardingActivity::class.java))

            is NavigationTarget.Main -> activity.startActivity(Intent(activity, MainActivity::class.java))

            is NavigationTarget.External -> activity.openExternalApp( flow.url )
        }

        // Splash is finished after Onboarding or Main start, so back skips it, but stays when an
        // external app opens.
        if (flow !is NavigationTarget.External) {

            activity.finish()
        }
    }
}
