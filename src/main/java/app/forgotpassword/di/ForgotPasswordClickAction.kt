/*
 * Handles the forgot-password button. It reads the barcode field, turns on the loading flag, then
 * launches forgotPassword in the view model's scope, which clears the flag once the reset call
 * returns.
 */
package app.forgotpassword.di

import android.view.View
import androidx.lifecycle.viewModelScope
import com.selsanex.ui.activities.forgotpassword.ForgotPasswordActivity
import com.google.android.material.textfield.TextInputEditText
import app.di.ViewIds
import kotlinx.coroutines.launch

class ForgotPasswordClickAction(private val activity: ForgotPasswordActivity):(View) -> Unit {


    override fun invoke(view: View) {
        activity.apply {
            viewModel.apply {
                // Surrounding spaces are trimmed; an empty field yields an empty string, which is
                // still sent.
                val barcode = findViewById<TextInputEditText>(ViewIds.barcodeEditText).text.toString().trim()
                mutableLoading.value = true
                viewModelScope.launch {
                    forgotPassword(barcode)
                }
            }
        }
    }



}
