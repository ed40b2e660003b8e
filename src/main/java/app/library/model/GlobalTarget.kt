/*
 * Wraps one non-null URL string as a global target.
 */
package app.library.model

data class GlobalTarget(
    val url: String
)
