/*
 * Turns a forgot-password result into navigation: on SUCCESS it starts the success activity with
 * an explicit intent that carries no extras.
 */
package app.forgotpassword.di

import android.content.Intent
import com.selsanex.ui.activities.forgotpassword.ForgotPasswordActivity
import com.selsanex.ui.activities.forgotpassword.ForgotPasswordSuccessActivity

class NavigateToSuccessAction(private val activity: ForgotPasswordActivity): (ForgotPasswordResult) -> Unit{
    override fun invoke(result: ForgotPasswordResult) {
        // Any new result value needs its own branch here.
        when (result) {
            ForgotPasswordResult.SUCCESS -> activity.startActivity(
                Intent(
                    activity,
                    ForgotPasswordSuccessActivity::class.java,
                )
            )
        }
    }
}
