/*
 * Feeds a generated camera frame straight into BarcodeScannerFragment's ImageAnalyzer, so the
 * scanner's own decoding and ISBN lookup run without a camera. openScanner opens the scanner
 * dialog from the search tab and returns it once its view exists, also recording navHost. frame
 * encodes an ISBN with ZXing's EAN13Writer at the preview's pixel size and wraps the matrix
 * through CameraFrames. A catalog ISBN must navigate to the bibs destination with its bibId, while
 * an unknown one must show a snackbar message.
 */
package com.selsanex.ui.fragments.mainfragments.search.barcode

import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageProxy
import androidx.navigation.fragment.NavHostFragment
import app.di.ViewIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import com.selsanex.crrl.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayServer
import stubs.host.RenderScriptStandIn
import testing.AppHarness
import testing.CameraFrames

/** a camera frame holding an ISBN's EAN-13 goes through the scanner's own analyser, decoder and ISBN lookup. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RenderScriptStandIn::class])
class BarcodeScanTest {
    private var gateway: GatewayServer? = null
    /**
     * Assigned in openScanner and read by tests after analysis, so each test must call openScanner
     * first.
     */
    private lateinit var navHost: NavHostFragment

    // Activities get a display-bearing context as on a device (the scanner sizes its window from the real screen).
    @Before fun displays() { System.setProperty("robolectric.createActivityContexts", "true") }

    /**
     * The property is cleared so that activity contexts with a display are not carried into later
     * test classes.
     */
    @After fun stop() { gateway?.stop(); System.clearProperty("robolectric.createActivityContexts") }

    /** The scanner dialog, opened from the search tab's scanner button. */
    private fun openScanner(): BarcodeScannerFragment {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain()
        main.findViewById<BottomNavigationView>(ViewIds.nav_view).selectedItemId = R.id.bottom_navigation_search
        AppHarness.idleUntil(2000) { false }
        main.findViewById<View>(ViewIds.barcodeScannerButton).performClick()
        navHost = main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        val search = navHost.childFragmentManager.primaryNavigationFragment as SearchFragment
        var scanner: BarcodeScannerFragment? = null
        // The result of idleUntil is not asserted here; the scanner!! below throws if the dialog
        // never got a view.
        AppHarness.idleUntil { search.childFragmentManager.fragments.filterIsInstance<BarcodeScannerFragment>().firstOrNull()?.also { scanner = it }?.view != null }
        return scanner!!
    }

    /** A camera frame the size of the preview, filled by the EAN-13 of [isbn]. */
    private fun frame(scanner: BarcodeScannerFragment, isbn: String): ImageProxy {
        val preview = scanner.requireView().findViewById<View>(ViewIds.previewView)
        // The barcode matrix is requested at the preview's laid-out width and height, so the frame
        // matches what the analyser expects from the preview.
        return CameraFrames.of(EAN13Writer().encode(isbn, BarcodeFormat.EAN_13, preview.width, preview.height))
    }

    @Test fun scannedIsbnOpensItsTitle() {
        val scanner = openScanner()
        // analyze runs synchronously on the test thread with the frame; the lookup and navigation
        // that follow are awaited below.
        scanner.ImageAnalyzer().analyze(frame(scanner, "9798891090002"))
        val nav = navHost.navController
        assertTrue(AppHarness.idleUntil { nav.currentDestination?.id == R.id.bibsFragment })
        assertEquals("RB09-BK", (nav.currentBackStackEntry!!.arguments!!.getParcelable<Arguments>("values"))!!.hashMap["bibId"])
    }

    @Test fun unknownIsbnSaysNotFound() {
        val scanner = openScanner()
        scanner.ImageAnalyzer().analyze(frame(scanner, "9780306406157"))
        // The snackbar is read inside a lambda because it exists only after the lookup answers.
        val text = { scanner.snackbar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString() }
        assertTrue(AppHarness.idleUntil { text() == "This item was not found in the library catalog" })
    }
}
