/*
 * Observes a Boolean dialog result. Only when the dialog was dismissed does it have the home
 * fragment's root view announce the view model's announcement text, and it does nothing once
 * binding is null.
 */
package app.home.di

import androidx.lifecycle.Observer
import app.support.DialogResult
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class BindingObserver(
    private val fragment: HomeFragment
) : Observer<DialogResult<Boolean>> {
    override fun onChanged(result: DialogResult<Boolean>?) {
        if (result is DialogResult.Dismissed) {
            fragment.binding?.root?.announceForAccessibility(fragment.viewModel.announcementText())
        }
    }
}
