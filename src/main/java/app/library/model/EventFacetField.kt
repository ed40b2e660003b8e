/*
 * Wraps a nullable list of filters for one event facet.
 */
package app.library.model

data class EventFacetField(val filters: List<EventFacetFieldFilter>?)
