/*
 * Holds a location's opening and closing times as optional strings.
 */
package app.library.model

data class AvailabilityHours(
    val openTime: String?,
    val closeTime: String?
)
