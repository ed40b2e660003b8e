/*
 * Watches session state for the main screen; any value other than LOGGED_IN starts onboarding and
 * finishes the main activity, so going back cannot return to it.
 */
package app.main.di

import android.content.Intent
import androidx.lifecycle.Observer
import app.session.SessionState
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity

class LoggedInObserver<T>(private val activity: MainActivity): Observer<T> {

    override fun onChanged(result: T) {
        if (result as SessionState != SessionState.LOGGED_IN) {
            activity.apply {
                startActivity(Intent(this, OnboardingActivity::class.java))
                finish()
            }
        }
    }
}
