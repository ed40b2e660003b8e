/*
 * Routes popup item clicks to the controller's remove or edit callback.
 */
package app.ui.settings.preferredlocations

import android.view.MenuItem
import android.widget.PopupMenu
import com.selsanex.crrl.R

class ActionMenuItemClickListener(private val menuController: ActionMenuController) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both known ids return true, marking the click handled even if the callback is still
            // null; other ids return false.
            R.id.action_remove -> {
                menuController.onRemove?.invoke()
                true
            }
            R.id.action_edit -> {
                menuController.onEdit?.invoke()
                true
            }
            else -> false
        }
    }
}
