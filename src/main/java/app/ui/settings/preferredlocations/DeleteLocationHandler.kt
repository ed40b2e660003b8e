package app.ui.settings.preferredlocations

import com.selsanex.core.datamodels.BranchData
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment

/**
 * Dialog button callback that deletes the given branch; the dialog argument is ignored.
 */
class DeleteLocationHandler(private val fragment: PreferredLocationsFragment,
                                     private val branch: BranchData) : (b.a.a.e) -> Unit {
    override fun invoke(dialog: b.a.a.e) {
        fragment.getViewModel().applyLocationAction(PreferredLocationAction.DELETE, branch)
    }
}
