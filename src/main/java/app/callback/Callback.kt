/*
 * Functional interface with a single no-argument method, called to signal completion.
 */
package app.callback

fun interface Callback {
    fun onComplete()
}
