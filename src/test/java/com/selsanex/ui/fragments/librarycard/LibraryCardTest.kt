/*
 * Opens the library card from the home header and decodes the barcode it draws, so the tests check
 * the symbology and payload that end up on screen. openCard starts MainActivity, waits for the
 * card fragment inside the nav host, and renders the BarcodeImageView into a bitmap. It then
 * passes the pixels to ZXing's MultiFormatReader. Each test starts its own server first, either
 * with the stock data or with a copy whose barcode format key is removed. Native graphics mode is
 * what makes draw produce real pixels.
 */
package com.selsanex.ui.fragments.librarycard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.selsanex.ui.fragments.mainfragments.home.HomeDashboardTest.Companion.homeOf
import com.selsanex.ui.fragments.mainfragments.home.HomeDashboardTest.Companion.shownTexts
import com.selsanex.widget.BarcodeImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.gateway.GatewayServer
import testing.AppHarness
import java.nio.file.Files
import java.nio.file.Path

/** the library card opened from the home header. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the barcode's drawn pixels
class LibraryCardTest {
    /**
     * Assigned by each test before openCard, and stopped after every test.
     */
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * Returns the first BarcodeImageView in a depth-first walk, checking the view itself first, or
     * null if there is none.
     */
    private fun barcodeView(v: View): BarcodeImageView? =
        v as? BarcodeImageView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { barcodeView(g.getChildAt(it)) } }

    /** Opens the card from the home header; returns the card fragment and the barcode it drew, decoded. */
    private fun openCard(): Pair<LibraryCardFragment, Result> {
        val main = AppHarness.startMain()
        homeOf(main).binding!!.includedHeader.libraryCardImageButton.performClick()
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        var card: LibraryCardFragment? = null
        // The also block stores each poll's lookup, so card holds the fragment once its view
        // exists. If the wait times out, card stays null and the !! below fails.
        assertTrue(AppHarness.idleUntil { host.childFragmentManager.fragments.filterIsInstance<LibraryCardFragment>().firstOrNull().also { card = it }?.view != null })
        val image = barcodeView(card!!.requireView())!!
        // what the view draws on screen, not the bitmap it holds
        assertTrue(AppHarness.idleUntil { image.drawable != null && image.height > 0 })
        // Drawing through the view applies its scaling and bounds, unlike reading its drawable's
        // bitmap.
        val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888).also { image.draw(Canvas(it)) }
        // getPixels fills the array row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // decode throws NotFoundException when no barcode is found, and that fails the test.
        return card!! to MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
    }

    @Test fun cardShowsThePatronAndACodabarOfTheCardNumberWithBrightnessRaised() {
        gateway = AppHarness.startGateway()
        val (card, barcode) = openCard()
        // The decoded Codabar text keeps its start and stop characters, A to D. Trimming them
        // leaves just the card number.
        assertEquals("21982000100017", barcode.text.trim('A', 'B', 'C', 'D'))
        assertEquals(com.google.zxing.BarcodeFormat.CODABAR, barcode.barcodeFormat)
        val texts = listOf("Name, Ada Fenwick", "21982000100017", "Expires: Sep 30, 2027")
        assertTrue(AppHarness.idleUntil { shownTexts(card.requireView()).containsAll(texts) })
        // 1f is full window brightness; the default is a negative value meaning no override.
        assertEquals(1f, card.dialog!!.window!!.attributes.screenBrightness)
    }

    @Test fun libraryWithoutABarcodeFormatGetsCode128() {
        val data = Files.createTempFile("gateway", ".json")
        // Removing the key together with its trailing comma keeps the JSON valid. If the text is
        // not found, the replace changes nothing and the format check below fails.
        Files.writeString(data, Files.readString(Path.of("stubs/gateway/src/stubs/gateway/data.json")).replace("\"libraryCardBarcodeFormat\":\"codabar\",", ""))
        gateway = AppHarness.startGateway(data = data)
        val (_, barcode) = openCard()
        // Code 128 text carries no start or stop letters, so it is compared untrimmed.
        assertEquals("21982000100017", barcode.text)
        assertEquals(com.google.zxing.BarcodeFormat.CODE_128, barcode.barcodeFormat)
    }
}
