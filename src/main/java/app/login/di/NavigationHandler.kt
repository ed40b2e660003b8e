/*
 * Acts as a function value that receives each login NavigationEvent; its when covers every
 * subclass of the sealed class, so a new event type needs a branch here.
 */
package app.login.di

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.hideKeyboard
import com.selsanex.crrl.R
import com.selsanex.ui.activities.forgotpassword.ForgotPasswordActivity
import com.selsanex.ui.activities.login.LoginActivity
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.registration.RegistrationActivity
import com.selsanex.ui.activities.syreno.SyreNoActivity

/**
 * Maps each login navigation event to an activity start; a background click only hides the
 * keyboard.
 */
class NavigationHandler(private val activity: LoginActivity): (NavigationEvent) -> Unit {

    override fun invoke(navigationFlow: NavigationEvent) {
        when(navigationFlow) {
            is NavigationEvent.LoggedIn -> {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // Finishes this activity and those below it in the task with the same affinity, so
                // going back from the main screen does not return to login.
                activity.finishAffinity()
            }
            // Both screens open on top of login, so going back returns to it.
            is NavigationEvent.ForgotPassword ->
                activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
            is NavigationEvent.NoLibraryCard ->
                activity.startActivity(Intent(activity, SyreNoActivity::class.java))
            is NavigationEvent.BackgroundClick ->
                activity.hideKeyboard(activity.findViewById<ConstraintLayout>(R.id.mainLayout))
            is NavigationEvent.Registration -> {
                // Inside with, startActivity and this refer to the login activity.
                with(activity) {
                    val bundle = Bundle()
                    for (pair in arrayOf(
                        Pair("REGISTRATION_URL", navigationFlow.url),
                        Pair("USERNAME", navigationFlow.username),
                        Pair("PASSWORD", navigationFlow.password)
                    ).filterNotNull()) {
                        // Stores the registration URL, username and password as string extras
                        // under the keys REGISTRATION_URL, USERNAME and PASSWORD.
                        bundle.putString(pair.first, pair.second)
                    }
                    // The bundle is copied into the intent's extras before the registration screen
                    // starts on top of login.
                    startActivity(
                        Intent(this, RegistrationActivity::class.java).apply {
                            putExtras(bundle)
                        }
                    )
                }
            }
        }
    }
}
