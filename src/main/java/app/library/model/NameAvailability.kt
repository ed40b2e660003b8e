/*
 * Describes one named entry for display: open state with its text, optional distance strings, and
 * a preference flag with label.
 */
package app.library.model

data class NameAvailability(val title: String,
                            val name: String,
                            val availabilityStatus: Pair<OpenState, String>,
                            val distanceDisplayText: String?,
                            val distanceAccessibilityLabel: String?,
                            val isPreferred: Boolean,
                            val preferenceDisplayText: String?) {

    /**
     * Replaces the generated data-class string, printing the prefix Name( instead of
     * NameAvailability( while listing the same fields in declaration order.
     */
    override fun toString(): String {
        return "Name(title=$title, name=$name, availabilityStatus=$availabilityStatus, " +
                "distanceDisplayText=$distanceDisplayText, distanceAccessibilityLabel=$distanceAccessibilityLabel, " +
                "isPreferred=$isPreferred, preferenceDisplayText=$preferenceDisplayText)"
    }
}
