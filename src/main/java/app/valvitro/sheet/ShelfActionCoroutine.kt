/*
 * Runs one shelf operation on the view model, reloads the shelf item, then publishes a success
 * flag and message pair in the shape MessageObserver expects.
 */
package app.valvitro.sheet

import app.library.model.ItemListStatus
import app.strings.BibStringKey
import com.selsanex.ui.viewhelpers.bibactions.ValviTroViewModel

internal suspend fun ValviTroViewModel.runShelfAction(action: ShelfAction, shelfTarget: ItemListStatus) {
    val shelfItemNew = shelfItem.value
    val metadataId = availabilityFormat?.metadataId

    val apiError = performAction(action, shelfTarget, shelfItemNew, metadataId)
    // Runs whether or not performAction returned an error.
    refreshShelfItem()

    // A non-null error gives the generic failure text. ADD and UPDATE share one success text, and
    // DELETE picks its text by target: FOR_LATER gives REMOVE_FOR_LATER_SHELF, and every other
    // status gives REMOVE_COMPLETED_SHELF.
    val message =
        if (apiError != null) {
            Pair(false, getString(BibStringKey.UPDATE_SHELF_FAILED.key))
        } else {
            Pair(
                true,
                when (action) {
                    ShelfAction.ADD,
                    ShelfAction.UPDATE,
                    -> getString(BibStringKey.ADD_SHELF_SUCCESSFUL.key)

                    ShelfAction.DELETE ->
                        getString(
                            if (shelfTarget == ItemListStatus.FOR_LATER) {
                                BibStringKey.REMOVE_FOR_LATER_SHELF.key
                            } else {
                                BibStringKey.REMOVE_COMPLETED_SHELF.key
                            },
                        )
                },
            )
        }

    mutableError.value = message
}
