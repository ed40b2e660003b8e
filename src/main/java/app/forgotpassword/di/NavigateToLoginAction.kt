/*
 * Click action on the success screen that starts the login activity with an explicit intent,
 * adding no flags or extras.
 */
package app.forgotpassword.di

import android.content.Intent
import android.view.View
import com.selsanex.ui.activities.forgotpassword.ForgotPasswordSuccessActivity
import com.selsanex.ui.activities.login.LoginActivity

class NavigateToLoginAction(private val activity:ForgotPasswordSuccessActivity): (View) -> Unit {
    override fun invoke(view: View) = activity.startActivity(Intent(activity, LoginActivity::class.java))

}
