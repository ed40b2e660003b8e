/*
 * View click function running the optional action; null does nothing.
 */
package app.ui.loading

import android.view.View

internal class ViewClickHandler(
    private val action: ActionCallback?
) : (View) -> Unit {
    override fun invoke(view: View) {
        action?.invoke()
    }
}
