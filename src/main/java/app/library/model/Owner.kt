/*
 * Holds an owner's numeric id, which may be null.
 */
package app.library.model

data class Owner(
    val id: Int?
)
