package app.checkout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.checkout.CheckoutFragment

class FlashModeObserver(
    private val fragment: CheckoutFragment
) : Observer<Int?> {

    /**
     * Only mode 1 shows the flash-on icon; null and every other value show flash-off.
     */
    override fun onChanged(value: Int?) {
        // Determine icon resource based on flash mode
        val iconRes = when (value) {
            1 -> R.drawable.ic_flash_on
            else -> R.drawable.ic_flash_off
        }

        // Locate the torch menu item in the toolbar and update its icon
        val toolbar = fragment.requireView().findViewById<Toolbar>(R.id.toolbar)
        val torchItemID = fragment.getTorchItem(toolbar = toolbar)
        torchItemID.icon = fragment.requireContext().getDrawable(iconRes)
    }
}
