/*
 * Holds what one row's popup menu needs: the context and anchor to build it, the view model, and
 * the remove and edit callbacks.
 */
package app.ui.settings.preferredlocations

import android.content.Context
import android.view.View
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel

class ActionMenuController(val context: Context, menuResId: Int, val anchorView: View, val viewModel: PreferredLocationsViewModel) {
    var onRemove: (() -> Unit)?= null
    var onEdit: (() -> Unit)?= null
}
