/*
 * Enum mapping each events-screen text to its string-resource key, including separate keys for the
 * zero, one and other event-count button texts.
 */
package app.strings

enum class EventsKey(@JvmField val key: String) {
    EVENTS_TITLE("eventsTitle"),
    EVENTS_DETAIL("eventDetail"),
    EVENTS_FILTER_TITLE("eventsFilterTitle"),

    EVENTS_FILTER_BUTTON_LABEL("eventsFilterButtonLabel"),
    EVENTS_MORE_INFO("eventsMoreInfo"),

    VIEW_EVENTS_ZERO("viewEventsButtonTextZero"),
    VIEW_EVENTS_ONE("viewEventsButtonTextOne"),
    VIEW_EVENTS_OTHER("viewEventsButtonTextOther");

    fun getKey(): String = key
}
