/*
 * Handles the environment popup menu. Each of the three known items writes its enum name into the
 * environment label and asks the view model to save that environment.
 */
package app.cynezo.di

import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import app.di.ViewIds
import com.app.core.helpers.qahelpers.Environment
import com.selsanex.crrl.R
import com.selsanex.ui.activities.cynezo.CyneZoActivity

class MenuEnvironmentListener(
    private val activity: CyneZoActivity
): PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Any other item id goes to the activity's options handler, and that handler's result is
        // returned.
        return when (item.itemId) {
            R.id.action_demo -> {
                // The label shows the enum constant's name, so the staging item, for example,
                // displays STAGING.
                activity.findViewById<TextView>(ViewIds.environmentSelected).text = Environment.DEMO.name
                activity.viewModel.saveEnvironment(Environment.DEMO)
                // Returning true marks the menu click as handled.
                true
            }
            R.id.action_staging -> {
                activity.findViewById<TextView>(ViewIds.environmentSelected).text = Environment.STAGING.name
                activity.viewModel.saveEnvironment(Environment.STAGING)

                true
            }
            R.id.action_prod -> {
                activity.findViewById<TextView>(ViewIds.environmentSelected).text = Environment.PROD.name
                activity.viewModel.saveEnvironment(Environment.PROD)
                true
            }
            else -> activity.onOptionsItemSelected(item)
        }
    }

}
