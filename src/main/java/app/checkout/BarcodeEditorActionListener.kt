package app.checkout

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.library.model.BarcodeScannerResponse
import app.library.model.Result
import com.selsanex.ui.fragments.checkout.ManualCheckoutFragment

class BarcodeEditorActionListener(
    private val fragment: ManualCheckoutFragment
) : TextView.OnEditorActionListener {

    /**
     * Either a hardware Enter key or the IME Done action submits the typed barcode.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // if you hit enter or the done action
        if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            // grab the text of the input
            val text = fragment.binding.input.text.toString().trim()


            // start a fetch for the entered barcode
            fragment.checkoutViewModel.handleScanOutcome(Result.Success(BarcodeScannerResponse(barcodeValue = text)))
        }

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }
}
