/*
 * Says whether a URL load targets a new window or the main frame.
 */
package app.support

enum class NavigationTarget {
    NEW_WINDOW,
    MAIN_FRAME
}
