package app.library.model

data class EventsFilterDataModel(
    val groups: List<EventsFilterGroup>,
    val resultCount: Int,
) {
    companion object {
        fun from(dashboardDataModel: DashboardDataModel, preferredLocationIdentifiers: Set<String?>): EventsFilterDataModel? {
            return dashboardDataModel.events?.let { rootResponse ->
                rootResponse.facetFields?.let { facetFieldData ->
                    listOfNotNull(
                        EventsFilterGroup.from(
                            EventFilterCategory.LOCATION,
                            facetFieldData.branchLocations,
                            dashboardDataModel.entities?.locations?.mapValues {
                                // Location entities may be null, giving a null name for that id.
                                it.value?.name
                            },
                            preferredLocationIdentifiers
                        ),
                        EventsFilterGroup.from(
                            EventFilterCategory.AUDIENCE,
                            facetFieldData.eventAudiences,
                            dashboardDataModel.entities?.eventAudiences?.mapValues {
                                it.value.name
                            },
                        ),
                        EventsFilterGroup.from(
                            EventFilterCategory.EVENT_TYPES,
                            facetFieldData.eventTypes,
                            dashboardDataModel.entities?.eventTypes?.mapValues {
                                it.value.name
                            },
                        ),
                    )
                }?.let { filterGroups ->
                    if (filterGroups.isNotEmpty()) {
                        // A missing pagination count is reported as zero results.
                        EventsFilterDataModel(filterGroups, rootResponse.pagination?.count ?: 0)
                    } else {
                        // Reached when none of the three groups could be built; null also comes
                        // from missing events or facet fields.
                        null
                    }
                }
            }
        }
    }

    /**
     * Number of selected filters across all groups
     */
    fun selectedFilterCount() = groups.sumOf { it.selectedFilterIdentifiers().size }

    /**
     * Toggle a given filter (id) for the given category.
     *
     * @param filterId Filter identifier
     * @param category Filter category
     * @return the matching group's toggle result, or `false` if no group has the category
     */
    fun toggleFilter(filterId: String, category: EventFilterCategory): Boolean {
        // Only the first group with the category is toggled; an absent category returns false.
        return groups.firstOrNull { it.category == category }?.toggleFilter(filterId) ?: false
    }
}
