/*
 * Runs the action on every change, ignoring the emitted value itself.
 */
package app.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData

class ActionObserver<T>(owner: MediatorLiveData<*>, private val action: () -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        action()
    }
}
