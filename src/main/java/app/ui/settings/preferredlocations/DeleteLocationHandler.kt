/*
 * A dialog callback that asks the preferred locations view model to apply DELETE to the branch
 * given at construction; it does not read the dialog passed in.
 */
package app.ui.settings.preferredlocations

import com.afollestad.materialdialogs.MaterialDialog
import com.selsanex.core.datamodels.BranchData
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment

class DeleteLocationHandler(private val fragment: PreferredLocationsFragment,
                                     private val branch: BranchData) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.viewModel.applyLocationAction(PreferredLocationAction.DELETE, branch)
    }
}
