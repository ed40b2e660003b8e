/*
 * Describes a filter option with a count and a selection flag that can change after it is built.
 */
package app.library.model

data class EventsFilter(
    val id: String,
    val name: String,
    val count: Int,
    val isPreferred: Boolean,
    var isSelected: Boolean
) : Comparable<EventsFilter> {

    /**
     * Ordering looks only at isPreferred, so sorting puts preferred filters first; filters with
     * equal preference compare as 0, and a stable sort keeps their order.
     */
    override fun compareTo(other: EventsFilter): Int =
        when {
            this.isPreferred == other.isPreferred -> 0
            this.isPreferred -> -1
            else -> 1
        }
}
