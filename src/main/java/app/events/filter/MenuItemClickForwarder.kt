/*
 * Adapts a view click listener to a menu item and passes it the item's action view.
 */
package app.events.filter

import android.view.MenuItem
import android.view.View

class MenuItemClickForwarder(
    private val listener: View.OnClickListener
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        item.actionView.also(listener::onClick)
        // Returning true marks the menu click as handled.
        return true
    }
}
