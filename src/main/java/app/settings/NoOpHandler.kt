package app.settings

import app.resource.ids.e

/**
 * Callback for when the dialog is shown; does nothing.
 */
object NoOpHandler : (e) -> Unit {
    override fun invoke(p1: e) {}
}
