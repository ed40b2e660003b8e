/*
 * Links a shelf name to a metadata id and privacy flag, all nullable.
 */
package app.library.model

data class ShelfItem(val id: Int?,
                     val metadataId: String?,
                     val privateItem: Boolean?,
                     val shelf: String?)
