/*
 * Builds the login screen from a data-bound layout, connects it to LoginViewModel and turns the
 * view model's output into UI actions. onCreate first inflates and binds the layout. It then
 * observes the view model's message LiveData with a result observer, and its events with an Event
 * observer that passes navigation to a handler. Finally it attaches input listeners. Each button
 * click and the background click goes through a DebouncedClickListener built with 2000 ms and
 * calls exactly one view model method. Up navigation in the toolbar is routed to the back-pressed
 * dispatcher.
 */
package com.selsanex.ui.activities.login

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding
import app.support.Event
import app.ui.common.HintAccessibilityDelegate
import app.login.di.LoginEditorActionListener
import app.login.di.NavigationHandler
import app.login.di.LoginResultObserver
import app.ui.DebouncedClickListener
import com.selsanex.crrl.R
import com.selsanex.ui.viewhelpers.bindingadapters.LoadingButtonObserver
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Created on first access by the viewModels delegate and scoped to this activity, so the same
     * instance survives configuration changes.
     */
    val viewModel by viewModels<LoginViewModel>()
    lateinit var binding: LoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // With a lifecycle owner set, the layout's LiveData bindings update while the activity is
        // active.
        binding.lifecycleOwner = this

        // The observer holds the login button only weakly, so it does not keep the view alive.
        lifecycle.addObserver(LoadingButtonObserver(WeakReference(binding.buttonSecondary)))
        binding.setViewModel(viewModel)
        // Applies the pending bindings now instead of waiting for the next frame.
        binding.executePendingBindings()

        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))



        val passwordEditText = findViewById<TextInputEditText>(R.id.passwordEditText)
        // Shows the typed password characters masked.
        passwordEditText.transformationMethod = PasswordTransformationMethod()
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // when it is destroyed.
        viewModel.message.observe(this, LoginResultObserver(this))


        viewModel.events.observe(this, Event.EventObserver(NavigationHandler(this)))


        // The login, forgot-PIN and no-library-card buttons and the background all use the same
        // 2000 ms debounce value.
        findViewById<MaterialButton>(R.id.loginButton)
            .setOnClickListener(DebouncedClickListener(2000L) {
                // Both inputs are trimmed, so surrounding whitespace is never sent.
                viewModel.onLoginButtonClick(
                    findViewById<TextInputEditText>(R.id.usernameEditText).text?.trim().toString(),
                    passwordEditText.text?.trim().toString()
                )
            })

        findViewById<MaterialButton>(R.id.forgotPinButton)
            .setOnClickListener(DebouncedClickListener(2000L) { viewModel.onForgotPasswordButtonClick() })

        findViewById<MaterialButton>(R.id.syreNoButton)
            .setOnClickListener(DebouncedClickListener(2000L) { viewModel.onDoNotHaveALibraryCardButtonClick() })

        findViewById<ConstraintLayout>(R.id.mainLayout)
            .setOnClickListener(DebouncedClickListener(2000L) { viewModel.clickBackground() })

        // The action key of the keyboard on the password field is handled by a listener given this
        // activity.
        passwordEditText.setOnEditorActionListener(LoginEditorActionListener(this))
        // The username layout's accessibility delegate is built around the password input layout,
        // not the username one.
        binding.layoutUsername.setTextInputAccessibilityDelegate(
            HintAccessibilityDelegate(
                findViewById<TextInputLayout>(
                    R.id.passwordTextInputLayout
                )
            )
        )
    }

    /**
     * Treats toolbar Up as a back press, so both take the same path; returning true marks the
     * event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
