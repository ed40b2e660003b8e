package app.library.model

data class EventsFilterGroup(
    val category: EventFilterCategory,
    val filters: List<EventsFilter>
) {
    fun selectedFilterIdentifiers(): List<String> {
        return ArrayList<String>().apply {
            filters.forEach { filter ->
                filter.takeIf { filter.isSelected }?.let { add(it.id) }
            }
        }
    }

    /**
     * Flips the first filter with this id. Returns false when no filter matches.
     */
    fun toggleFilter(id: String): Boolean {
        return filters.firstOrNull { it.id == id }
            ?.also { it.isSelected = !it.isSelected } != null
    }

    /**
     * Model factory, to construct a filter group from an [EventFacetField]
     */
    companion object {
        /**
         * Creates a filter group, or null when no filter has a localized label and a positive count
         * @param category: [EventFilterCategory] the category the filter belongs to
         * @param field: [EventFacetField] the field filter model
         * @param localizedStrings?: [Map] of localized strings for the filter values
         * @param preferredFilterIdentifiers: [Set] of identifiers for filters that are user preferred
         * @return [EventsFilterGroup] model
         */
        fun from(
            category: EventFilterCategory,
            field: EventFacetField?,
            localizedStrings: Map<String, String?>?,
            preferredFilterIdentifiers: Set<String?> = emptySet()
        ): EventsFilterGroup? {
            // A filter is kept only with a value, a localized label and a count above zero. A
            // missing count counts as zero, so it is dropped, and without a localized map every
            // filter is dropped.
            return field?.filters?.mapNotNull { filter ->
                filter.value?.let { id ->
                    val label = localizedStrings?.let { map -> map[id] }
                    val count = filter.count ?: 0
                    val isSelected = filter.isSelected ?: false
                    val isPreferred = preferredFilterIdentifiers.contains(id)
                    if (label != null && count > 0) {
                        EventsFilter(id, label, count, isPreferred, isSelected)
                    } else {
                        null
                    }
                }
            }?.run {
                // An empty result gives null rather than an empty group.
                if (isNotEmpty()) {
                    EventsFilterGroup(
                        category,
                        if (size > 1) sorted() else toList()
                    )
                } else {
                    null
                }
            }
        }
    }
}
