/*
 * The three event filter groups, each tagged with its string key.
 */
package app.library.model

enum class EventFilterCategory(val key: String) {
    LOCATION("eventFilterLocation"),
    AUDIENCE("eventFilterAudience"),
    EVENT_TYPES("eventFilterEventType"),
}
