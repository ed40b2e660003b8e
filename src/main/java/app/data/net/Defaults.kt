/*
 * Exposes one compile-time Int constant, zero, through the interface's companion object.
 */
package app.data.net

interface Defaults {
    companion object {
        const val initialValue: Int = 0
    }
}
