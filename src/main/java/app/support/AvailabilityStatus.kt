/*
 * Three availability states, each paired with a lowercase string value.
 */
package app.support

enum class AvailabilityStatus(val value: String) {
    AVAILABLE("available"),
    ON_ORDER("on_order"),
    UNAVAILABLE("unavailable")
}
