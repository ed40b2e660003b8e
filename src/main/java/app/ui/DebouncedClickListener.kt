/*
 * Drops clicks arriving within intervalMillis of the last accepted click.
 */
package app.ui

import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val action: (view: View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Example: interval 500, accepted at 1000, a click at 1400 is ignored and one at 1500 is
        // accepted; lastClickTime 0 lets the first click pass.
        if (now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            action(v)
        }
    }
}
