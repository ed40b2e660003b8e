/*
 * Carries the parameters of a shelf request, where only userId is required and every other field
 * is null when omitted.
 */
package app.library.model

data class ShelvesRequest(
    val userId: String,
    val shelfItemId: String? = null,
    val shelfName: String? = null,
    val shelf: String? = null,
    val shelfItemIds: List<String>? = null,
    val metadataIds: List<String>? = null,
    val privateItem: Boolean? = null
)
