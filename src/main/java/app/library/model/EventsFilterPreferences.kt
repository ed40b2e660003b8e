/*
 * Stores the selected event filter identifiers by category: audiences, event types and locations.
 * Instances come from clear(), which gives empty lists, or from from(), which reads the selections
 * out of an EventsFilterDataModel.
 */
package app.library.model

data class EventsFilterPreferences(val audiences: List<String> = emptyList(), val eventTypes: List<String> = emptyList(), val locations: List<String> = emptyList()) {
    companion object {
        fun clear(): EventsFilterPreferences {
            return EventsFilterPreferences()
        }

        /**
         * The positional arguments must keep the audience, event type and location order of the
         * constructor.
         */
        fun from(filterDataModel: EventsFilterDataModel): EventsFilterPreferences {
            return EventsFilterPreferences(
                filterDataModel.selectedFilterIdentifiers(EventFilterCategory.AUDIENCE),
                filterDataModel.selectedFilterIdentifiers(EventFilterCategory.EVENT_TYPES),
                filterDataModel.selectedFilterIdentifiers(EventFilterCategory.LOCATION)
            )
        }
    }
}
