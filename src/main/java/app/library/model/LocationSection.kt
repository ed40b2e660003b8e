/*
 * Six location section constants; their ordinals follow declaration order.
 */
package app.library.model

enum class LocationSection {
    NAME,
    CONTACT,
    HOURS,
    CLOSURES,
    FACILITIES,
    FEATURES
}
