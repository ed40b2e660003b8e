/*
 * Opens the location picker dialog in ADD mode as a child of the preferred locations fragment,
 * whose view model the picker reaches through requireParentFragment.
 */
package app.ui.settings.preferredlocations

import android.view.View
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment

class AddLocationHandler(private val fragment: PreferredLocationsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val dialog = PreferredLocationActionFragment.newInstance(PreferredLocationAction.ADD)
        dialog.show(fragment.childFragmentManager, null)
    }
}
