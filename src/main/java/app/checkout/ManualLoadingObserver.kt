/*
 * When the observed flag turns true, clears the view model's loading flag and dismisses the manual
 * checkout fragment; false is ignored.
 */
package app.checkout

import androidx.lifecycle.Observer
import com.selsanex.ui.fragments.checkout.ManualCheckoutFragment

class ManualLoadingObserver(private val fragment: ManualCheckoutFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value){
            fragment.apply {
                checkoutViewModel.setLoading(false)
                dismiss()
            }
        }
    }

}
