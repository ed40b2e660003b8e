/*
 * Wraps one nullable flag, so enabled is true, false or absent.
 */
package app.library.model

data class Premium(
    val enabled: Boolean?
)
