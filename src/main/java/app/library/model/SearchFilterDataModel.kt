/*
 * Holds search filter groups with a total result count. from() builds one FilterGroup for each
 * SearchCategory that has a matching result field with filters, and preselects the preferred
 * locations only for LOCATION_AVAILABILITY. Groups are split into hidden and visible by their
 * category flag.
 */
package app.library.model

data class SearchFilterDataModel(val allGroups: List<FilterGroup>, val resultCount: Int) {
    val hiddenGroups get() = allGroups.filter { it.category.isHidden }

    val visibleGroups get() = allGroups.filter { !it.category.isHidden }

    /**
     * Counts non-null selected filters in visible groups only, so hidden groups never add to it.
     */
    fun selectedVisibleFilterCount(): Int {
        return visibleGroups.fold(0) { index: Int, group: FilterGroup ->
            index + group.selectedFilters().filterNotNull().size
        }
    }

    fun toggleFilter(filterId: String, category: SearchCategory): Boolean {
        val group =
            allGroups.firstOrNull { filterGroup: FilterGroup -> filterGroup.category == category }
        // Returns false when no group has this category; otherwise it returns the group's own
        // result.
        return group?.toggleFilter(filterId)
            ?: false
    }

    companion object {
        private fun findField(category: SearchCategory, searchResults: SearchResults): Field? =
            searchResults.fields.firstOrNull { it?.id == category.key }

        fun from(
            searchResults: SearchResults,
            preferredLocationIdentifiers: Set<String> = emptySet(),
            map: Map<String, String>? = null
        ): SearchFilterDataModel? {
            // Missing pagination counts as zero results.
            val resultCount = searchResults.pagination?.count ?: 0
            val subgroups = SearchCategory.values().mapNotNull { category ->
                val field = findField(category, searchResults)?.fieldFilters?.let { fieldFilters ->
                    val selected =
                        if (category == SearchCategory.LOCATION_AVAILABILITY) preferredLocationIdentifiers else emptySet()
                    FilterGroup.from(category, fieldFilters, selected, map)
                }
                field
            }
            // Returns null rather than an empty model when no category produced a group.
            return if (subgroups.isNotEmpty()) SearchFilterDataModel(
                subgroups,
                resultCount
            ) else null
        }
    }
}
