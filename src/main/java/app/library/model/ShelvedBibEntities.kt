/*
 * Nests ShelfItem values under two levels of string keys, and the whole map may be null.
 */
package app.library.model

data class ShelvedBibEntities(val shelves : Map<String,Map<String,ShelfItem>>?)
