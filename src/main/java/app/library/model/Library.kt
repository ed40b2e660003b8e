/*
 * Holds a library's numeric id, which may be null.
 */
package app.library.model

data class Library(
    val id: Int?
)
