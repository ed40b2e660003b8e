/*
 * Pairs shelf groupings with their entity data; either part may be null.
 */
package app.library.model

data class BibShelfInfo(
    val shelves: ShelvedBibs?,
    val entities: ShelvedBibEntities?
)
