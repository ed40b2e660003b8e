/*
 * Shows the confirmation screen after a password reset request, with text from its view model
 * bound into the layout. The continue button runs an action that navigates to login, with taps
 * passed through the debounced listener with a 2000L window. The up arrow behaves like back.
 */
package com.selsanex.ui.activities.forgotpassword

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.di.ViewIds
import app.databinding.ForgotPasswordSuccessBindingBase
import app.ui.setOnDebouncedClickListener
import app.forgotpassword.di.NavigateToLoginAction
import com.selsanex.crrl.R
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordSuccessActivity : Hilt_ForgotPasswordSuccessActivity() {
	private lateinit var binding: ForgotPasswordSuccessBindingBase
	private val viewModel: ForgotPasswordSuccessViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView<ForgotPasswordSuccessBindingBase>(
				this@ForgotPasswordSuccessActivity, R.layout.activity_forgot_password_success
				).apply {
			lifecycleOwner = this@ForgotPasswordSuccessActivity
			setViewModel(this@ForgotPasswordSuccessActivity.viewModel)
			executePendingBindings()
		}
		setContentView(binding.root)

		setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
		findViewById<MaterialButton>(ViewIds.continueButton).setOnDebouncedClickListener(2000L, NavigateToLoginAction(this))
	}

	/**
	 * Returns true to mark up navigation as handled after routing it through the back handling.
	 */
	override fun onSupportNavigateUp(): Boolean {
		onBackPressed()
		return true
	}
}
