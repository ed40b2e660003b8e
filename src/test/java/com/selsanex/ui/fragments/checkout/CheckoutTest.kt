/*
 * Opens the checkout screen from Home in a signed-in main activity against the test gateway. It
 * drives checkout either through the manual-entry dialog or by feeding a generated barcode frame
 * to the scanner's analyser. Each step waits, through shown, for the next dialog fragment in the
 * checkout's or the entry's child fragment manager, then reads its texts or taps its buttons.
 * Tests cover success with the Finish summary and item list, a patron refused for fees, an item
 * already out, an empty entry and a barcode the app rejects.
 */
package com.selsanex.ui.fragments.checkout

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.CheckoutFragmentBinding
import app.databinding.FinishCheckoutBinding
import app.barcode.scanner.CameraController
import app.di.ViewIds
import app.valvitro.sheet.ValviTroSheet
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.android.material.button.MaterialButton
import com.selsanex.crrl.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.host.RenderScriptStandIn
import testing.CameraFrames
import stubs.gateway.GatewayServer
import testing.AppHarness

/** self-checkout from Home by a typed or scanned barcode: lookup, the action sheet, POST checkouts, success or error, Finish. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RenderScriptStandIn::class])
class CheckoutTest {
    private var gateway: GatewayServer? = null

    // Activities get a display-bearing context as on a device (the checkout screen sizes its scan window from the real screen).
    @Before fun displays() { System.setProperty("robolectric.createActivityContexts", "true") }

    /**
     * The activity-context property is cleared after each test so it does not carry over to other
     * test classes.
     */
    @After fun stop() { gateway?.stop(); System.clearProperty("robolectric.createActivityContexts") }

    /**
     * Flattens a view tree depth first, root first; texts keeps the on-screen order of a
     * fragment's TextViews, which the Finish assertion relies on.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun texts(f: Fragment) = views(f.requireView()).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Polls until the last fragment of type T in the manager has a view, then returns it. fm is
     * called again on every poll, so the manager is read fresh each time.
     */
    private inline fun <reified T : DialogFragment> shown(crossinline fm: () -> FragmentManager): T {
        var found: T? = null
        assertTrue("no ${T::class.simpleName}", AppHarness.idleUntil { found = fm().fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.view != null }; found != null })
        return found!!
    }

    /** The checkout screen, opened by Home's checkout button. */
    private fun openCheckout(card: String = "21982000100017", pin: String = "1234"): CheckoutFragment {
        gateway = AppHarness.startGateway()
        val main = AppHarness.startMain(card, pin)
        // Home's dialogs are looked up in the nav host's child fragment manager.
        val home = main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment)!!.childFragmentManager
        val button = main.findViewById<View>(ViewIds.checkoutImageButton)
        // The checkout button is tapped only once it is shown.
        assertTrue(AppHarness.idleUntil { button.isShown })
        button.performClick()
        return shown<CheckoutFragment> { home }
    }

    /**
     * Finds the action sheet under sheetOwner and taps its one Check out this item button; single
     * fails if there is none or more than one.
     */
    private fun checkOutItem(sheetOwner: Fragment) =
        views(shown<ValviTroSheet> { sheetOwner.childFragmentManager }.requireView())
            .filterIsInstance<MaterialButton>().single { it.text.toString() == "Check out this item" }.performClick()

    /** The keyboard entry, a typed barcode submitted, the found title's "Check out this item". */
    private fun checkOutTyped(card: String, pin: String, barcode: String): Pair<CheckoutFragment, ManualCheckoutFragment> {
        val checkout = openCheckout(card, pin)
        // Opens manual entry through the toolbar menu action, as a tap on its item would.
        checkout.requireView().findViewById<Toolbar>(ViewIds.toolbar).menu.performIdentifierAction(R.id.action_checkout_manual_entry, 0)
        val manual = shown<ManualCheckoutFragment> { checkout.childFragmentManager }
        manual.binding.input.setText(barcode)
        // The Done editor action submits the typed barcode.
        manual.binding.input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        checkOutItem(manual)
        return checkout to manual
    }

    @Test fun typedBarcodeIsCheckedOutAndFinishListsIt() {
        val (checkout, manual) = checkOutTyped("21982000100017", "1234", "31982000001005")
        shown<CheckoutSuccessFragment> { checkout.childFragmentManager }
        manual.binding.primaryButton.performClick() // Finish
        val finish = shown<FinishCheckoutFragment> { checkout.childFragmentManager }
        assertTrue(texts(finish).toString(), texts(finish).contains("1 item checked out"))
        // the heading on top; the button that lists the items says so, the one that closes says Done
        assertEquals(listOf("You're all set", "1 item checked out", "View items", "Done"), texts(finish))
        (DataBindingUtil.getBinding<ViewDataBinding>(finish.requireView()) as FinishCheckoutBinding).buttonDone.performClick()
        // The Done button opens the list of checked-out items, whose title appears once loaded.
        val list = shown<DisplayCheckedOutItemsFragment> { checkout.childFragmentManager }
        assertTrue(AppHarness.idleUntil { texts(list).any { it.contains("A Field Guide to River Birds") } })
    }

    @Test fun patronWithFeesIsRefusedWithTheErrorScreen() {
        // This card and PIN belong to a patron the test gateway refuses for unpaid fees.
        val (checkout, _) = checkOutTyped("21982000100033", "0000", "31982000001005")
        val error = shown<CheckoutErrorFragment> { checkout.childFragmentManager }
        assertTrue(texts(error).contains("Some items could not be checked out"))
        (DataBindingUtil.getBinding<ViewDataBinding>(error.requireView()) as CheckoutFragmentBinding).button.performClick()
        // The error screen's button opens the detail view with the gateway's reason.
        val detail = shown<CheckoutErrorDetailFragment> { checkout.childFragmentManager }
        // the gateway's reason for the 403 (an ILSException, whose message the app passes on)
        assertTrue(AppHarness.idleUntil { texts(detail).contains("Checkout is blocked: fees of $15.75 are owed.") })
    }

    @Test fun itemOutToAnotherPatronShowsTheConflictScreen() {
        // The same patron as in the success case, but with an item barcode the test gateway
        // reports as out to someone else.
        val (checkout, _) = checkOutTyped("21982000100017", "1234", "31982000001007")
        val error = shown<CheckoutErrorFragment> { checkout.childFragmentManager }
        assertTrue(texts(error).toString(), texts(error).contains("Some items could not be checked out"))
        (DataBindingUtil.getBinding<ViewDataBinding>(error.requireView()) as CheckoutFragmentBinding).button.performClick()
        val detail = shown<CheckoutErrorDetailFragment> { checkout.childFragmentManager }
        assertTrue(AppHarness.idleUntil { texts(detail).contains("This item is already checked out.") })
    }

    @Test fun emptyTypedBarcodeDoesNothing() {
        val checkout = openCheckout()
        checkout.requireView().findViewById<Toolbar>(ViewIds.toolbar).menu.performIdentifierAction(R.id.action_checkout_manual_entry, 0)
        val manual = shown<ManualCheckoutFragment> { checkout.childFragmentManager }
        // Done is sent with the field empty; after a second of idling, no action sheet exists and
        // the entry stays visible.
        manual.binding.input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHarness.idleUntil(1000) { false }
        assertTrue(manual.childFragmentManager.fragments.none { it is ValviTroSheet })
        assertTrue(manual.isVisible)
    }

    /** A camera frame the size of the scanner's preview, filled by [format] barcode [contents], through the scanner's analyser. */
    private fun scan(checkout: CheckoutFragment, contents: String, format: BarcodeFormat) {
        val preview = checkout.requireView().findViewById<View>(ViewIds.previewView)
        // The barcode is drawn at the preview view's width and height, so the view must already be
        // laid out.
        val frame = CameraFrames.of(MultiFormatWriter().encode(contents, format, preview.width, preview.height))
        // analyze is invoked by reflection on the checkout's barcodeScanner, as the camera would
        // hand it a frame.
        CameraController::class.java.getDeclaredMethod("analyze", ImageProxy::class.java)
            .apply { isAccessible = true }.invoke(checkout.barcodeScanner, frame)
    }

    @Test fun scannedItemBarcodeIsCheckedOut() {
        val checkout = openCheckout()
        scan(checkout, "31982000001013", BarcodeFormat.CODE_128)
        // A scan opens the sheet under the checkout fragment itself, not under a manual-entry
        // dialog.
        checkOutItem(checkout)
        shown<CheckoutSuccessFragment> { checkout.childFragmentManager }
    }

    @Test fun unsupportedBarcodeSaysInvalid() {
        val checkout = openCheckout()
        // An EAN-13 code is rejected with a snackbar instead of a lookup.
        scan(checkout, "9798891090002", BarcodeFormat.EAN_13)
        val text = { checkout.snackbar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString() }
        assertTrue(AppHarness.idleUntil { text() == "This barcode isn't a valid Riverbend Public Library item barcode" })
    }
}
