/*
 * Handles a tap on a preferred location row's action button by showing a popup with remove and
 * edit entries anchored to that button. Each tap builds a fresh ActionMenuController and PopupMenu
 * and titles the items from view model strings. It then wires ActionMenuItemClickListener to the
 * controller, whose remove and edit callbacks are LocationSelectionAction objects built from this
 * handler.
 */
package app.ui.settings.preferredlocations

import android.view.View
import android.widget.ImageButton
import android.widget.PopupMenu
import app.strings.LocationStrings
import app.util.setMenuDescriptionDefault
import com.selsanex.core.datamodels.BranchData
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment
import unnamed.LocationSelectionAction

class ActionButtonClickHandler(private val anchorView: ImageButton, private val fragment: PreferredLocationsFragment,
                                       private val item: BranchData) : (View) -> Unit {
    /** The row's owner and branch, as the menu actions (LocationSelectionAction) read them. */
    val owner: ActionButtonClickHandler get() = this
    fun getFragment(): PreferredLocationsFragment = fragment
    fun getBranch(): BranchData = item

    override fun invoke(view: View) {
        val menuController = ActionMenuController(fragment.requireContext(), R.menu.menu_preferred_location_action, anchorView, fragment.viewModel)
        val popupMenu = PopupMenu(menuController.context, menuController.anchorView)
        popupMenu.inflate(R.menu.menu_preferred_location_action)
        val menu = popupMenu.menu
        // findItem results are used without a null check, so menu_preferred_location_action must
        // contain both action_remove and action_edit.
        menu.findItem(R.id.action_remove).apply {
            title = menuController.viewModel.getString(LocationStrings.REMOVE_LOCATION.key)
            setMenuDescriptionDefault()
        }
        menu.findItem(R.id.action_edit).apply {
            title = menuController.viewModel.getString(LocationStrings.EDIT_LOCATION.key)
            setMenuDescriptionDefault()
        }
        popupMenu.setOnMenuItemClickListener(ActionMenuItemClickListener(menuController))
        popupMenu.show()
        // The callbacks are set after show(). A menu item click is a later UI event, so they are
        // in place before the listener reads them.
        menuController.onRemove = LocationSelectionAction(0, this)
        menuController.onEdit = LocationSelectionAction(1, this)
    }
}
