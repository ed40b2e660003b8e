/*
 * Shows a registration page in a WebView, with the URL and credentials taken from intent extras.
 * If all three extras are present, they go to RegistrationViewModel; otherwise an error dialog
 * message is posted instead. The activity is the UriPredicate handed to
 * RegistrationNavigationHandler. A SUCCESS result marks the ViewModel as submitted and starts
 * RetryLoginCoroutine with the stored credentials. The ViewModel's result and navigation LiveData
 * drive the dialog and the move to the main screen.
 */
package com.selsanex.ui.activities.registration

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.RegistrationBinding
import app.navigation.RegistrationNavigationHandler
import app.navigation.RegistrationResult
import app.navigation.UriPredicate
import app.di.registration.DialogMessageObserver
import app.di.registration.NavigateToMainAction
import app.di.registration.PageLoadStateHandler
import app.di.registration.RetryHandler
import app.di.registration.RetryLoginCoroutine
import app.strings.ErrorStrings
import app.support.Event
import app.util.initWebView
import app.util.withLocaleParam
import com.selsanex.crrl.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegistrationActivity :
    Hilt_RegistrationActivity(),
    UriPredicate<RegistrationResult> {

    private val viewModel: RegistrationViewModel by viewModels()

    private lateinit var binding: RegistrationBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each missing key maps to null, and missing extras give three nulls. For example, a
        // bundle with only REGISTRATION_URL and USERNAME leaves password null, so the else branch
        // posts UNKNOWN_LOAD_ERROR.
        val (regUrl, username, password) =
            intent.extras?.let { bundle ->
                listOf("REGISTRATION_URL", "USERNAME", "PASSWORD").map {
                    bundle.getString(it)
                }
            } ?: listOf(null, null, null)

        when {
            regUrl != null && username != null && password != null -> {
                viewModel.mutableUrl.value = regUrl.withLocaleParam(viewModel.localeProvider)
                viewModel.username = username
                viewModel.password = password
            }
            else ->
                viewModel.mutableResult.value =
                    viewModel.errorResultFor(ErrorStrings.UNKNOWN_LOAD_ERROR)
        }

        // The view is inflated with no parent and attached by setContentView below.
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_registration, null, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // Applies the bound values right away, before the view is shown.
        binding.executePendingBindings()

        setContentView(binding.root)

        viewModel.result.observe(this, DialogMessageObserver(this))
        // The action is wrapped in Event.EventObserver, which receives each Event<Unit> the
        // ViewModel posts.
        viewModel.navigation.observe(this, Event.EventObserver(NavigateToMainAction(this)))

        setSupportActionBar(binding.toolbar)

        // Page load starts and finishes reach the ViewModel through PageLoadStateHandler. Link
        // handling uses this activity as predicate together with the whitelist source.
        binding.webView.initWebView(
            PageLoadStateHandler(viewModel),
            RegistrationNavigationHandler(this, viewModel.webWhitelistEntryProvider),
            null,
            null
        )
    }

    /**
     * Returns true for every result. Only SUCCESS has side effects, and the login starts only when
     * both username and password are non-null. The coroutine runs in viewModelScope, so it is tied
     * to the ViewModel rather than to this activity instance.
     */
    override fun accept(t: RegistrationResult): Boolean =
        when (t) {
            RegistrationResult.SUCCESS -> {
                viewModel.submitted = true

                // Log in with the credentials the registration was started with
                viewModel.username?.also { username ->
                    viewModel.password?.also { password ->
                        viewModel.viewModelScope.launch {
                            RetryLoginCoroutine(
                                viewModel,
                                username,
                                password
                            )()
                        }
                    }
                }

                true
            }
            else -> true
        }

    /**
     * The error dialog's action repeats the login with the credentials the registration was
     * started with.
     */
    val retryHandler = RetryHandler { accept(RegistrationResult.SUCCESS) }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
