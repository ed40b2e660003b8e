package com.selsanex.ui.fragments.shared.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.crrl.R
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import testing.AppHarness

/** the library's web pages in the app: the Shelves tab's page and the links inside a page. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    /**
     * Set by openShelves; it stays null if a test fails before that, which is why stop() uses a
     * safe call.
     */
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * The URL the Shelves tab is expected to load, and also the URL the login-link test waits to
     * see loaded again.
     */
    private val shelves = "https://riverbendhub.catalog.example/v2/users/101/shelves?locale=en"

    /**
     * Gives the nav host's primary navigation fragment, which is null or the previous screen until
     * navigation settles, so callers poll it through idleUntil.
     */
    private fun shown(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(app.di.ViewIds.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun openShelves(): Pair<MainActivity, WebView> {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        main.findViewById<BottomNavigationView>(app.di.ViewIds.nav_view).selectedItemId = R.id.bottom_navigation_shelves
        assertTrue(AppHarness.idleUntil { shown(main) is WebViewFragment })
        val web = shown(main)!!.requireView().findViewById<WebView>(app.di.ViewIds.webView)
        assertTrue(AppHarness.idleUntil { shadowOf(web).lastLoadedUrl != null })
        return main to web
    }

    /** A tap on a link in the page, as the WebView reports it to the app. */
    private fun tap(web: WebView, url: String): Boolean = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        // Looks like a user's tap in the main frame: a GET with a gesture, not a redirect, with no
        // headers.
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test fun shelvesTabLoadsThePatronsShelves() {
        val (_, web) = openShelves()
        assertEquals(shelves, shadowOf(web).lastLoadedUrl)
    }

    @Test fun loginLinkRecreatesTheSessionAndReloads() {
        val (_, web) = openShelves()
        // Loading about:blank first changes lastLoadedUrl, so the wait below can only pass on a
        // fresh load of the shelves page, not on the first one.
        web.loadUrl("about:blank")
        assertTrue(tap(web, "https://riverbendhub.catalog.example/user/login?destination=%2Fv2%2Fshelves"))
        assertTrue(AppHarness.idleUntil { shadowOf(web).lastLoadedUrl == shelves })
    }

    @Test fun searchLinkOpensNativeSearch() {
        val (main, web) = openShelves()
        assertTrue(tap(web, "https://riverbendhub.catalog.example/v2/search?query=river&searchType=smart"))
        assertTrue(AppHarness.idleUntil { shown(main) is SearchFragment })
    }

    @Test fun linksOutsideTheWhitelistOpenInTheBrowser() {
        val (main, web) = openShelves()
        // False means the WebView loads the page itself.
        assertFalse(tap(web, "https://riverbendhub.catalog.example/v2/record/RB05-BK"))
        assertFalse(tap(web, "https://riverbendhub.example/cards"))
        assertTrue(tap(web, "https://elsewhere.example.org/page"))
        val intent = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://elsewhere.example.org/page", intent.dataString)
        // a host that only begins with a listed one is not the library's
        assertTrue(tap(web, "https://riverbendhub.example.org/page"))
    }

    @Test fun aTitlePageCanBeShared() {
        val (main, web) = openShelves()
        val record = "https://riverbendhub.catalog.example/v2/record/RB05-BK"
        web.loadUrl(record)
        // Robolectric's shadow only records loadUrl and runs none of the client's callbacks, so
        // onPageStarted is called by hand to let the fragment react to the record page.
        shadowOf(web).webViewClient.onPageStarted(web, record, null)
        val toolbar = shown(main)!!.requireView().findViewById<androidx.appcompat.widget.Toolbar>(app.di.ViewIds.webviewToolbar)
        assertTrue(toolbar.menu.findItem(R.id.action_share).isVisible)
        // The share action is expected to start a chooser that wraps the send intent, with the
        // record URL as EXTRA_TEXT of the wrapped intent.
        toolbar.menu.performIdentifierAction(R.id.action_share, 0)
        val chooser = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(record, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun aFileLinkDownloadsToDownloads() {
        val (main, web) = openShelves()
        // The storage permission is granted first, so the download is not stopped by a permission
        // request.
        shadowOf(main.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The WebView's download callback is called directly. User agent and content disposition
        // are null, yet the destination is still expected to end in guide.pdf, the last segment of
        // the URL.
        shadowOf(web).downloadListener.onDownloadStart("https://riverbendhub.catalog.example/files/guide.pdf", null, null, "application/pdf", 10L)
        val downloads = shadowOf(main.getSystemService(android.app.DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals("https://riverbendhub.catalog.example/files/guide.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
        assertTrue(shadowOf(downloads.getRequest(0)).destination.toString().endsWith("/Download/guide.pdf"))
    }
}
