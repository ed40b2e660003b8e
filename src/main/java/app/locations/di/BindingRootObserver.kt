/*
 * Acts only on DialogResult.Dismissed among any values it receives, announcing the view model's
 * empty text through the binding root. The fragment's binding must therefore exist whenever a
 * value arrives.
 */
package app.locations.di

import androidx.lifecycle.Observer
import app.support.DialogResult
import app.ui.announceForAccessibility
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment

/**
 * Observer that listens for DialogResult.Dismissed and announces empty text.
 */
class BindingRootObserver(
    private val fragment: LocationsFragment
) : Observer<Any> {
    override fun onChanged(result: Any) {
        if (result is DialogResult.Dismissed) {
            fragment.binding.root.announceForAccessibility(fragment.viewModel.getEmptyText())
        }
    }
}
