/*
 * Dialog callback that ignores its dialog and does nothing.
 */
package app.settings

import com.afollestad.materialdialogs.MaterialDialog

object NoOpHandler : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {}
}
