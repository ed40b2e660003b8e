/*
 * Functional interface for a no-argument action, usable as a lambda.
 */
package app.ui.loading

fun interface ActionCallback {
    fun invoke()
}
