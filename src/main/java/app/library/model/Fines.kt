/*
 * Wraps a total fines amount, which is null when not supplied.
 */
package app.library.model

data class Fines(
    val totalFines: Double?
)
