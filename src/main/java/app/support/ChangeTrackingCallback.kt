package app.support

import w.x.d.h

/**
 * Calls onChange only when the checked state goes from true to false.
 */
class ChangeTrackingCallback(private val onChange: () -> Unit) : h() {

    private var wasChecked = false

    override fun k(): Boolean {
        val isChecked = super.k()
        if (wasChecked && !isChecked) {
            onChange()
        }
        // Updated after the comparison so each check compares against the previous state.
        wasChecked = isChecked
        return isChecked
    }

}
