/*
 * Holds a shelf's list of integer items and its user id, both nullable.
 */
package app.library.model

data class Shelf (
    val items: List<Int>?,
    val userId: Int?
)
