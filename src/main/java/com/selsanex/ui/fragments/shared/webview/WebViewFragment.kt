/*
 * Shows a web page in a WebView, chosen from the navigation arguments and resolved through the
 * view model's strings and links. It also handles back navigation through the page history, shares
 * the current URL, and downloads files through DownloadManager after a storage-permission request.
 * onCreate registers the back callback. onCreateView inflates and configures the binding once.
 * onViewCreated fills the view-model state, wires the WebView callbacks and creates the download
 * receiver. onStart and onStop then register and unregister that receiver. The pending download
 * URL is kept in a field so the permission result can retry it.
 */
package com.selsanex.ui.fragments.shared.webview

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.callback.Callback
import app.databinding.WebViewBinding
import app.di.ViewIds
import app.navigation.NavigationAction
import app.navigation.SearchNavigationHandler
import app.navigation.UriPredicate
import app.strings.AccountStatusStrings
import app.strings.BibStringKey
import app.strings.DownloadStrings
import app.strings.EventsKey
import app.strings.HomeKey
import app.strings.ShareStrings
import app.strings.ShelfStrings
import dismissal.NavigationIcon
import app.ui.DialogPositiveClick
import app.ui.common.DialogMessage
import app.ui.focusViewDelayed
import app.util.closeFragment
import app.util.getStringValueFromWebViewModel
import app.util.getStringValueWithParams
import app.util.hasPermissions
import app.util.hasText
import app.util.initWebView
import app.util.safeNavigate
import app.util.setMenuDescriptionDefault
import app.util.withLocaleParam
import app.webview.di.ComponentFragment
import app.webview.di.DownloadCompleteReceiver
import app.webview.di.DownloadResourceRef
import app.webview.di.OfflineStateObserver
import app.webview.di.PageLoadStateChangedRef
import app.webview.di.recreateSessionCoroutine
import app.webview.di.ShareablePageStateRef
import app.webview.di.StartActivityAction
import app.webview.di.ToSearchViewDirections
import app.webview.di.WebViewFragmentArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.selsanex.crrl.R
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.util.HashMap
import kotlinx.coroutines.launch

class WebViewFragment :
    ComponentFragment(),
    UriPredicate<NavigationAction>,
    Callback {
    /**
     * Fragment-scoped view model that supplies the strings, links and LiveData the bound layout
     * reads.
     */
    val viewModel: WebViewViewModel by viewModels()

    private val navArgs: WebViewFragmentArgs by navArgs()

    /**
     * Acts as a Back click listener for the toolbar
     * or for the OnBackPressedDispatcher callback
     */
    private fun handleBack() {
        // Web history comes first, so back steps through visited pages. The fragment closes only
        // when the WebView has no earlier page.
        if (requireView().findViewById<WebView>(ViewIds.webView).canGoBack()) {
            requireView().findViewById<WebView>(ViewIds.webView).goBack()
        } else {
            closeFragment()
        }
    }

    /**
     * Survives the permission round trip so the result callback can restart the same download
     * after the user grants access.
     */
    private var downloadUrl: String? = null

    /**
     * Public entry for a download; it takes the same path that the permission callback uses to
     * retry.
     */
    fun downloadResource(url: String) {
        startDownload(url)
    }

    /**
     * Stores the URL before checking permission, because a missing permission ends this call and
     * the download resumes only from the result callback. A null URL is stored but enqueues
     * nothing.
     */
    private fun startDownload(url: String?) {
        downloadUrl = url

        // A null contextWrapper fails this check, so it leads to a permission request rather than
        // a download.
        if (contextWrapper?.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) == true) {
            downloadUrl?.let {
                val context = requireContext()
                val uri = Uri.parse(it)
                val request = DownloadManager.Request(uri)
                // Keeps the system notification visible while downloading and after completion.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                // The file name is the URL's last path segment, or a guessed name when there is
                // none. For example, ".../files/report.pdf" saves as Downloads/report.pdf.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment ?: URLUtil.guessFileName(it, null, null))
                // If the download service is unavailable, the request is silently dropped.
                context.getSystemService(Context.DOWNLOAD_SERVICE)?.let {
                    val downloadManager = it as DownloadManager
                    downloadManager.enqueue(request)
                }
            }
        } else {
            // Permission is missing and must be requested.
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null)
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state. Calling it later throws.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission(), object : ActivityResultCallback<Boolean> {
        override fun onActivityResult(granted: Boolean) {
            if (granted) {
                startDownload(downloadUrl)
            } else {
                // On denial, shows a dialog built from localized strings. The message is filled
                // with the library name, and the positive button runs StartActivityAction through
                // DialogPositiveClick.
                val context = requireContext()
                val model = viewModel
                val dialogMessage = DialogMessage(
                    model.getString(DownloadStrings.DOWNLOAD_NOT_ALLOWED.key),
                    model.getStringValueWithParams(DownloadStrings.STORAGE_PERMISSION_MESSAGE.key, hashMapOf("libraryName" to model.getLibraryName())),
                    model.getString(DownloadStrings.OPEN_SETTINGS.key)
                )
                val positiveAction = StartActivityAction(this@WebViewFragment)
                val dialog = MaterialDialog(context)
                // An empty or missing title is left off, so the dialog shows only the message.
                if (dialogMessage.title.hasText()) {
                    dialog.title(text = dialogMessage.title)
                }
                dialog.message(text = dialogMessage.description)
                dialog.positiveButton(text = dialogMessage.positiveActionText, click = DialogPositiveClick(dialogMessage, positiveAction))
                dialog.show()
            }
        }
    })

    /**
     * Kept across view destruction, so a recreated view reuses this same binding and its root.
     */
    var binding: WebViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start. Registering it with this fragment as owner makes it active only
        // while the fragment is started and removes it when the fragment is destroyed.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and toolbar setup happen only on the first call. Later calls return the
        // existing root.
        if (binding == null) {
            binding = WebViewBinding.inflate(layoutInflater, container, false).apply {
                setViewModel(this@WebViewFragment.viewModel)
                lifecycleOwner = viewLifecycleOwner

                toolbar.run {
                    setNavigationOnClickListener { handleBack() }
                    menu.findItem(R.id.action_share).run {
                        title = this@WebViewFragment.viewModel.getString(ShareStrings.SHARE_TITLE.key)
                        setMenuDescriptionDefault()
                        // The share item starts hidden and is not shown anywhere in this method.
                        isVisible = false
                        setOnMenuItemClickListener {
                            // With nothing loaded, the URL is null and the click does nothing but
                            // is still consumed.
                            val url = requireView().findViewById<WebView>(ViewIds.webView).url
                            if (url != null) {
                                val webView = requireView().findViewById<WebView>(ViewIds.webView)
                                val context = webView.context
                                try {
                                    val sendIntent = Intent().apply {
                                        action = Intent.ACTION_SEND
                                        putExtra(Intent.EXTRA_TEXT, url)
                                        type = "text/plain"
                                    }
                                    // Opens the system chooser with no title. When no app can
                                    // handle the intent, the ActivityNotFoundException is
                                    // swallowed.
                                    val shareIntent = Intent.createChooser(sendIntent, null)
                                    context.startActivity(shareIntent)
                                } catch (e: ActivityNotFoundException) {
                                    // Do nothing
                                }
                            }
                            // Returning true marks the menu click as handled.
                            true
                        }
                    }
                }
            }
        }

        // Set on every call because each new view gets a new viewLifecycleOwner, while the binding
        // is reused.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Scrolls the page back to the top, then moves focus to the root after a 500 ms delay.
     */
    override fun onComplete() {
        binding?.run {
            webView.scrollTo(0, 0)
            root.focusViewDelayed(500)
        }
    }

    override fun onStart() {
        super.onStart()
        // Listens for DownloadManager completion broadcasts only while the fragment is started.
        // Each registration is paired with the unregister in onStop.
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        requireActivity().registerReceiver(downloadReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(downloadReceiver)
    }

    /**
     * Returns true for every action. Login recreates the session in viewModelScope, so that work
     * outlives the view. Search navigates to the search screen with the request.
     */
    override fun accept(action: NavigationAction): Boolean {
        when (action) {
            NavigationAction.LoginAction -> {
                viewModel.run {
                    viewModelScope.launch { recreateSessionCoroutine() }
                }
                return true
            }
            is NavigationAction.Search -> {
                safeNavigate(ToSearchViewDirections(action.request, null))
                return true
            }
            else ->
                return true
        }
    }

    /**
     * Assigned in onViewCreated, which runs before onStart registers it.
     */
    private lateinit var downloadReceiver: BroadcastReceiver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.run {
            // The back icon appears only when the arguments allow dismissal.
            backActionState.value = (
                if (navArgs.isDismissAvailable) {
                    NavigationIcon.BACK
                } else {
                    NavigationIcon.NONE
                }
            )

            val link: NavigationFlow = navArgs.link
            // Missing values become an empty map, so template lookups always get a non-null
            // parameter map.
            val values: HashMap<String, String> = navArgs.values?.hashMap ?: HashMap()

            // Account-status flows and EVENTS_MORE look up a link by key and turn a missing link
            // into "" rather than null. Shelves pass the current user id as a string under
            // "userId", for example 42 becomes "42". Events, bibs and staff pass the navigation
            // values. Any other flow yields null.
            val url: String? = when (link) {
                NavigationFlow.BORROWING_CHECKED_OUT -> getLinkUrl(AccountStatusStrings.CHECKED_OUT.key) ?: ""
                NavigationFlow.BORROWING_OVERDUE -> getLinkUrl(AccountStatusStrings.OVERDUE.key) ?: ""
                NavigationFlow.BORROWING_DUE_SOON -> getLinkUrl(AccountStatusStrings.DUE_SOON.key) ?: ""
                NavigationFlow.BORROWING_IN_TRANSIT -> getLinkUrl(AccountStatusStrings.IN_TRANSIT.key) ?: ""
                NavigationFlow.BORROWING_NOT_YET_AVAILABLE -> getLinkUrl(AccountStatusStrings.NOT_YET_AVAILABLE.key) ?: ""
                NavigationFlow.BORROWING_OUT -> getLinkUrl(AccountStatusStrings.OUT.key) ?: ""
                NavigationFlow.BORROWING_READY -> getLinkUrl(AccountStatusStrings.READY.key) ?: ""
                NavigationFlow.BORROWING_SUSPENDED -> getLinkUrl(AccountStatusStrings.SUSPENDED.key) ?: ""
                NavigationFlow.BORROWING_FEE_OWED -> getLinkUrl(AccountStatusStrings.FEES_OWED.key) ?: ""
                NavigationFlow.BORROWING_HISTORY -> getLinkUrl(AccountStatusStrings.HISTORY.key) ?: ""
                NavigationFlow.BORROWING_HOLDS -> getLinkUrl(AccountStatusStrings.HOLDS.key) ?: ""
                NavigationFlow.BORROWING_INTERLIBRARY_LOANS -> getLinkUrl(AccountStatusStrings.INTERLIBRARY_LOANS.key) ?: ""
                NavigationFlow.BORROWING_MESSAGES -> getLinkUrl(AccountStatusStrings.MESSAGES.key) ?: ""
                NavigationFlow.BORROWING_SUGGESTED_PURCHASES -> getLinkUrl(AccountStatusStrings.SUGGESTED_PURCHASES.key) ?: ""
                NavigationFlow.SHELVES_DEFAULT -> getStringValueFromWebViewModel(ShelfStrings.SHELVES.key, hashMapOf("userId" to sharedPreferenceStorage.currentUserId.toString()))
                NavigationFlow.EVENTS -> getStringValueFromWebViewModel(EventsKey.EVENTS_DETAIL.key, values)
                NavigationFlow.EVENTS_MORE -> getLinkUrl(EventsKey.EVENTS_MORE_INFO.key) ?: ""
                NavigationFlow.BIBS -> getStringValueFromWebViewModel(BibStringKey.BIB_PAGE.key, values)
                NavigationFlow.STAFF_LIST -> getStringValueFromWebViewModel(HomeKey.STAFF_LIST_SELECTED.key, values)
                else -> {
                    null
                }
            }

            // A null URL stays null without a locale parameter, while "" still goes through
            // withLocaleParam.
            pageUrl.value = url?.withLocaleParam(viewModel.localeProvider)
            pageTitle.value = viewModel.getString(key = navArgs.titleKey)

            // The observer is bound to the view lifecycle, so it is removed when this view is
            // destroyed.
            backEnabled.observe(
                viewLifecycleOwner,
                OfflineStateObserver(this@WebViewFragment)
            )
        }

        requireView().findViewById<WebView>(ViewIds.webView).apply {
            // Hands the WebView wrappers around the view model and this fragment for page-load,
            // link-navigation, share and download callbacks.
            initWebView(PageLoadStateChangedRef(viewModel), SearchNavigationHandler(this@WebViewFragment, viewModel.webWhitelistEntryProvider), ShareablePageStateRef(this@WebViewFragment), DownloadResourceRef(this@WebViewFragment))
        }

        // Created here, after the view exists, and registered later in onStart.
        downloadReceiver = DownloadCompleteReceiver(this)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
