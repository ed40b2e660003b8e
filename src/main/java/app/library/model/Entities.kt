/*
 * Maps integer keys to library entity data; the map may be null.
 */
package app.library.model

data class Entities(val libraries: Map<Int, LibraryEntityData>?)
