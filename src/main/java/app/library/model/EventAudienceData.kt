/*
 * Holds one event audience as parsed data, where every field may be null.
 */
package app.library.model

data class EventAudienceData(
    val description: String?,
    val id: String?,
    val imageId: Any?,
    val isHidden: Boolean?,
    val name: String?
)
