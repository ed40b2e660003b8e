/*
 * Wraps a value so that EventObserver passes it to a callback at most once.
 */
package app.support

import androidx.lifecycle.Observer

open class Event<out T>(private val content: T) {

    var handled = false

    class EventObserver<T>(private val callback: ((event: T) -> Unit)) : Observer<Event<T>> {

        override fun onChanged(event: Event<T>?) {
            // Sets handled before delivery; null content is marked handled but never delivered.
            event?.takeIf { !it.handled }?.apply { handled = true }?.content?.let {
                callback(it)
            }
        }
    }
}
