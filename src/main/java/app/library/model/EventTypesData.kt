/*
 * An event type with a nullable id, name and image id.
 */
package app.library.model

data class EventTypesData(
    val id: String?,
    val imageId: String?,
    val name: String?
)
