/*
 * When run, makes the view focusable, focuses it and sends accessibility event type 8.
 */
package app.ui

import android.view.View

class FocusRunnable(
    private val view: View
) : Runnable {

    override fun run() {
        view.isFocusable = true
        view.requestFocus()
        view.sendAccessibilityEvent(8)
    }
}
