/*
 * Groups three optional facet fields: branch locations, event audiences and event types.
 */
package app.library.model

data class DashboardEventFacetFields(
    val branchLocations: EventFacetField?,
    val eventAudiences: EventFacetField?,
    val eventTypes: EventFacetField?,
)
