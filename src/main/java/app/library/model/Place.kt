/*
 * A place known only by a nullable name.
 */
package app.library.model

data class Place(
    val name: String?
)
