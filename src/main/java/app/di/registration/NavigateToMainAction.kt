/*
 * Starts the main screen, then finishAffinity finishes this activity and those below it in the
 * task, so back cannot reach registration.
 */
package app.di.registration

import android.content.Intent
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.registration.RegistrationActivity

class NavigateToMainAction(private val activity: RegistrationActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
activity.finishAffinity()    }

}
