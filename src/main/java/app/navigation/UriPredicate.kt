/*
 * Decides whether a mapped value is accepted, which makes the handler intercept the navigation.
 */
package app.navigation

interface UriPredicate<in T> {
    fun accept(item: T): Boolean
}
