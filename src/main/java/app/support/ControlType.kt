/*
 * Two kinds of interactive control: a link or a button.
 */
package app.support

enum class ControlType {
    LINK, BUTTON
}
