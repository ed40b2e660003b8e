/*
 * Maps accessibility roles to string values; BUTTON is the only role defined.
 */
package app.support

enum class AccessibilityRole(val value: String) {
    BUTTON("buttonAccessibilityRole")
}
