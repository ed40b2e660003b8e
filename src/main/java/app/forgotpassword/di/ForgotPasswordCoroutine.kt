/*
 * Requests a password reset for a barcode and publishes the outcome through the view model's live
 * values: a one-shot success event, or a dialog message on error.
 */
package app.forgotpassword.di

import app.strings.LocalizableError
import app.library.model.Result
import app.support.Event
import app.util.toDialogMessage
import com.selsanex.ui.activities.forgotpassword.ForgotPasswordViewModel

suspend fun ForgotPasswordViewModel.forgotPassword(barcode: String) {
    val result = loginManager.passwordReset(barcode)
    // Loading is cleared before branching, so the indicator is hidden for both outcomes.
    mutableLoading.value = false
    when (result) {
        is Result.Success -> {
            mutableEvents.value = Event(ForgotPasswordResult.SUCCESS)
        }

        is Result.Error -> {
            mutableError.value = (result.value as LocalizableError).toDialogMessage(stringsDataSource)
        }
    }
}
