/*
 * Item animator that calls onChange when an isRunning check finds animations stopped after the
 * previous check found them running.
 */
package app.support

import androidx.recyclerview.widget.DefaultItemAnimator

class ChangeTrackingCallback(private val onChange: () -> Unit) : DefaultItemAnimator() {

    private var wasChecked = false

    override fun isRunning(): Boolean {
        val isChecked = super.isRunning()
        // Fires once per running-to-idle transition; consecutive idle checks stay silent.
        if (wasChecked && !isChecked) {
            onChange()
        }
        wasChecked = isChecked
        return isChecked
    }

}
