/*
 * A dialog callback that does nothing when invoked.
 */
package app.ui.settings.preferredlocations

import com.afollestad.materialdialogs.MaterialDialog

object EmptyClickHandler : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {}
}
