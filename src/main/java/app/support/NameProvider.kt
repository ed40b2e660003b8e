/*
 * Contract for supplying a display name string.
 */
package app.support

interface NameProvider {

    fun getName(): String
}
