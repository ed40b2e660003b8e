/*
 * Shows a settings web page inside a full-screen dialog fragment. onCreateView copies the
 * navigation arguments into the view model's LiveData (title text, a header looked up by string
 * key, and a URL picked by the link's enum position) and binds the layout to it. onViewCreated
 * then sets up the web view with a loading callback and a SearchNavigationHandler that receives
 * this fragment, whose accept turns login and search actions into a session restart or a
 * navigation. The back key and the toolbar icon both step back through web history before closing.
 * binding must be set in onCreateView before any of this runs.
 */
package com.selsanex.ui.fragments.settings.interaction

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.strings.SettingsStrings
import app.databinding.SettingsWebViewBinding
import app.navigation.NavigationAction
import app.navigation.SearchNavigationHandler
import app.navigation.UriPredicate
import app.ui.settings.navigation.recreateSession
import app.ui.settings.navigation.SettingsWebViewFragmentArgs
import app.ui.settings.navigation.SettingsWebViewFragmentBase
import app.ui.settings.navigation.ToSearchViewAction
import app.util.clearDialogTitle
import app.util.closeFragment
import app.util.initWebView
import app.util.safeNavigate
import com.selsanex.crrl.R
import kotlinx.coroutines.launch

class SettingsWebViewFragment : SettingsWebViewFragmentBase(), UriPredicate<NavigationAction> {

    /**
     * Created by the fragment-scoped viewModels() delegate, so the same instance survives
     * configuration changes while the fragment lives.
     */
    val viewModel: SettingsWebViewViewModel by viewModels()
    val navArgs: SettingsWebViewFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; onViewCreated and navigateBackOrClose read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsWebViewBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The anonymous Dialog overrides onBackPressed so the system back key goes through
        // navigateBackOrClose instead of dismissing straight away.
        return object : Dialog(requireContext(), R.style.AppTheme_Dialog_FullScreen_HorizontalTransition) {
            override fun onBackPressed() = navigateBackOrClose(this@SettingsWebViewFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_settings_webview, container, false)
        viewModel.apply {
            // Both arguments are optional, and a null argument leaves its LiveData untouched.
            navArgs.htmlText?.let { titleLiveData.value = it }
            navArgs.titleKey?.let { headerLiveData.value = getString(it) }
            // The position of the entry in SettingsNavigationFlow selects the link
            urlLiveData.value = when (navArgs.link.ordinal) {
                // For example, ordinal 2 resolves PRIVACY_URL through getUrl, which also adds the
                // locale parameter.
                0 -> getUrl(SettingsStrings.TERMS_OF_SERVICE_URL)
                1 -> getUrl(SettingsStrings.ACCESSIBILITY_STATEMENT_URL)
                2 -> getUrl(SettingsStrings.PRIVACY_URL)
                3 -> getUrl(SettingsStrings.ACCOUNT_SETTINGS_URL)
                else -> ""
            }
        }

        binding.apply {
            setViewModel(this@SettingsWebViewFragment.viewModel)
            // The view lifecycle owner stops LiveData from pushing updates into the binding after
            // the view is destroyed.
            lifecycleOwner = this@SettingsWebViewFragment.viewLifecycleOwner
            toolbar.setNavigationOnClickListener { navigateBackOrClose(this@SettingsWebViewFragment) }
        }
        clearDialogTitle()

        return binding.root
    }

    /**
     * Returns true for every event, whichever branch runs.
     */
    override fun accept(event: NavigationAction): Boolean {
        when (event) {
            NavigationAction.LoginAction -> {
                // The call is launched in viewModelScope, so it does not depend on the fragment's
                // view and is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { recreateSession(viewModel) }
            }
            is NavigationAction.Search -> {
                safeNavigate(ToSearchViewAction(event.request, null))
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in onViewCreated because the web view comes from the inflated layout; the loading
        // callback keeps pageLoadingLiveData in step with the page.
        binding.webView
                .initWebView(
                        { viewModel.pageLoadingLiveData.value = it },
                        SearchNavigationHandler(this, viewModel.webWhitelistEntryProvider),
                        null,
                        null
                )
    }

    companion object {
        /**
         * Takes the fragment explicitly so the dialog subclass and the toolbar listener can share
         * it. It goes back one page while the web view has history and closes the fragment only
         * when none is left.
         */
        private fun navigateBackOrClose(fragment: SettingsWebViewFragment) {
            if (fragment.binding.webView.canGoBack()) {
                fragment.binding.webView.goBack()
            } else {
                fragment.closeFragment()
            }
        }
    }
}
