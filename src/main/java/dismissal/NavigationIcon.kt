/*
 * Navigation icons a screen can show: back, close or none.
 */
package dismissal

enum class NavigationIcon {
    BACK,
    CLOSE,
    NONE
}
