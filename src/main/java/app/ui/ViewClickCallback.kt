/*
 * Adapts a no-argument action to a view click handler, ignoring the clicked view.
 */
package app.ui

import android.view.View

class ViewClickCallback(private val callback: () -> Unit) : (View) -> Unit {

    override fun invoke(view: View) {
        callback()
    }
}
