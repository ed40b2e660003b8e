package app.ui

import androidx.lifecycle.Observer
import w.t.q

/**
 * Runs the action on every change and ignores the value; owner is not stored.
 */
class ActionObserver<T>(owner: q<*>, private val action: () -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        action()
    }
}
