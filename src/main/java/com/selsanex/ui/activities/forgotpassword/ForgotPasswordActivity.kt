/*
 * Shows the forgot-password screen bound to its view model and reacts to the view model's results.
 * The continue button triggers a click action, and a result observer handles the view model's
 * error stream. The view model's event stream drives navigation to the success screen. Back and up
 * navigation both close the activity.
 */
package com.selsanex.ui.activities.forgotpassword

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.di.ViewIds
import app.databinding.ForgotPasswordBinding
import app.ui.setOnDebouncedClickListener
import app.support.Event
import app.forgotpassword.di.ForgotPasswordClickAction
import app.forgotpassword.di.ForgotPasswordResultObserver
import app.forgotpassword.di.NavigateToSuccessAction
import com.selsanex.crrl.R
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {
	private lateinit var binding: ForgotPasswordBinding
	val viewModel: ForgotPasswordViewModel by viewModels()

	companion object {
		const val NO_REQUEST_CODE = 0
	}

	override fun onBackPressed() {
		super.onBackPressed()
		finish()
	}

	override fun onSupportNavigateUp(): Boolean {
		onBackPressed()
		return true
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView<ForgotPasswordBinding>(
				this, R.layout.activity_forgot_password
				).apply {
			// Needed so LiveData used by the layout bindings updates the views as its values
			// change.
			lifecycleOwner = this@ForgotPasswordActivity
			setViewModel(this@ForgotPasswordActivity.viewModel)
			executePendingBindings()
		}
		setContentView(binding.root)

		setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

		findViewById<MaterialButton>(ViewIds.continueButton).setOnDebouncedClickListener(2000L, ForgotPasswordClickAction(this))

		// Both observers are tied to this activity's lifecycle, so updates arrive only while it is
		// active and stop when it is destroyed.
		viewModel.error.observe(this, ForgotPasswordResultObserver(this))
		viewModel.events.observe(this, Event.EventObserver(NavigateToSuccessAction(this)))
	}
}
