package app.login.di

import android.content.Intent
import android.os.Bundle
import com.selsanex.ui.activities.login.LoginActivity
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.registration.RegistrationActivity

/**
 * Maps each login navigation event to an activity start.
 */
class NavigationHandler(private val activity: LoginActivity): (NavigationEvent) -> Unit {

    override fun invoke(navigationFlow: NavigationEvent) {
        when(navigationFlow) {
            is NavigationEvent.LoggedIn -> {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // Clears the whole task so Back cannot return to login after signing in.
                activity.finishAffinity()
            }
            is NavigationEvent.Registration -> {
                with(activity) {
                    val bundle = Bundle()
                    // All three fields are non-null Strings, so filterNotNull never drops a pair;
                    // the keys must match what RegistrationActivity reads.
                    for (pair in arrayOf(
                        Pair("REGISTRATION_URL", navigationFlow.url),
                        Pair("USERNAME", navigationFlow.username),
                        Pair("PASSWORD", navigationFlow.password)
                    ).filterNotNull()) {
                        bundle.putString(pair.first, pair.second)
                    }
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
