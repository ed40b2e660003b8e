/*
 * Click handler that opens a new error detail fragment through the error fragment's parent
 * fragment manager, with no tag.
 */
package app.checkout

import android.view.View
import com.selsanex.ui.fragments.checkout.CheckoutErrorDetailFragment
import com.selsanex.ui.fragments.checkout.CheckoutErrorFragment

class ErrorDetailClickListener(private val fragment: CheckoutErrorFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        CheckoutErrorDetailFragment().show(fragment.parentFragmentManager, null)
    }
}
