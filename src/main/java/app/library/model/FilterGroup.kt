/*
 * Builds the search filter groups for one category and tracks which of their filters are selected.
 * A group is either a leaf holding filters directly or a composite holding leaf subgroups, and
 * from picks the kind by whether the category has subgroups, localizing names and falling back to
 * raw keys. selectedFilters and toggleFilter both work on one flattened filter list, so on a
 * composite they cover every subgroup. Selection state lives in the SearchFilter objects
 * themselves.
 */
package app.library.model

import app.util.gatewayKey

sealed class FilterGroup(
    val id: String,
    val name: String,
    val category: SearchCategory
) {

    /**
     * On a composite, a filter placed in several subgroups is listed once per subgroup, because
     * the flattened list is not deduplicated.
     */
    fun selectedFilters(): List<SearchFilter> = filters().filter { it.isSelected }

    /**
     * Flips only the first filter with this id and returns false when none matches; a filter
     * shared by several subgroups is one object, so flipping it changes it in all of them.
     */
    fun toggleFilter(id: String): Boolean {
        val filter = filters().find { it.id == id }
        filter?.let { it.isSelected = !it.isSelected }
        return filter != null
    }

    private fun filters(): List<SearchFilter> {
        return when (val group = this) {
            is LeafFilterGroup -> group.filters
            is CompositeFilterGroup -> group.subgroups.flatMap { it.filters }
        }
    }

    class LeafFilterGroup internal constructor(
        id: String,
        name: String,
        category: SearchCategory,
        val filters: List<SearchFilter>
    ) : FilterGroup(id, name, category)

    class CompositeFilterGroup internal constructor(
        id: String,
        name: String,
        category: SearchCategory,
        val subgroups: List<LeafFilterGroup>
    ) : FilterGroup(id, name, category)

    companion object {
        fun from(
            category: SearchCategory,
            fieldFilters: List<FieldFilter?>,
            preferredFilterIdentifiers: Set<String>,
            localizedStrings: Map<String, String>?
        ): FilterGroup {
            val id = category.key
            // For a category keyed FORMAT the name is looked up under FORMAT.field, and the key
            // itself is used when the map is null or lacks that entry.
            val name = localizedStrings?.get(category.groupLocalizationKey) ?: category.key
            return when {
                category.hasSubgroups -> CompositeFilterGroup(
                    id = id,
                    name = name,
                    category = category,
                    subgroups = subgroupsFrom(category, fieldFilters, preferredFilterIdentifiers, localizedStrings)
                )
                else -> LeafFilterGroup(
                    id = id,
                    name = name,
                    category = category,
                    filters = filtersFrom(category, fieldFilters, preferredFilterIdentifiers, localizedStrings)
                )
            }
        }

        private fun filtersFrom(
            category: SearchCategory,
            fieldFilters: List<FieldFilter?>,
            preferredFilterIdentifiers: Set<String>,
            localizedStrings: Map<String, String>?
        ): List<SearchFilter> {
            // Null entries, and entries that SearchFilter.from turns into null, are skipped; the
            // rest keep input order.
            return fieldFilters.mapNotNull {
                it?.let { fieldFilter ->
                    SearchFilter.from(category, fieldFilter, preferredFilterIdentifiers, localizedStrings)
                }
            }
        }

        // Only categories with a subgroup key prefix have localized subgroup names
        private fun SearchCategory.getSubgroupLocalizationKey(subgroupId: String): String? {
            // For FORMAT the prefix handed to gatewayKey is SUPERFORMAT followed by a dot.
            return subgroupLocalizationKeyPrefix?.let { prefix -> subgroupId.gatewayKey("$prefix.") }
        }

        private fun subgroupsFrom(
            category: SearchCategory,
            fieldFilters: List<FieldFilter?>,
            preferredFilterIdentifiers: Set<String>,
            localizedStrings: Map<String, String>?
        ): List<LeafFilterGroup> {
            // Maps each subgroup id to its filters in input order; a filter goes into every
            // subgroup its groupIds name, as the same object.
            val searchFiltersBySubgroupId = mutableMapOf<String, MutableList<SearchFilter>>()
            fieldFilters.forEach {
                val searchFilter = it?.let { fieldFilter ->
                    SearchFilter.from(category, fieldFilter, preferredFilterIdentifiers, localizedStrings)
                }
                // Filters with no groupIds, or with only null ones, end up in no subgroup.
                if (searchFilter != null) {
                    it?.groupIds?.forEach { groupId ->
                        if (groupId != null) {
                            val searchFilters = searchFiltersBySubgroupId[groupId] ?: mutableListOf()
                            searchFilters.add(searchFilter)
                            searchFiltersBySubgroupId[groupId] = searchFilters
                        }
                    }
                }
            }

            // Output follows availableSubgroups order; group ids missing from that list are
            // ignored, and listed subgroups that received no filters are dropped.
            return category.availableSubgroups.mapNotNull { subgroupId ->
                val filters = searchFiltersBySubgroupId[subgroupId]
                if (!filters.isNullOrEmpty()) {
                    val subgroupLocalizationKey = category.getSubgroupLocalizationKey(subgroupId)
                    val name = if (subgroupLocalizationKey != null) {
                        localizedStrings?.get(subgroupLocalizationKey) ?: subgroupId
                    } else {
                        subgroupId
                    }
                    LeafFilterGroup(
                        id = subgroupId,
                        name = name,
                        category,
                        filters = filters
                    )
                } else {
                    null
                }
            }
        }
    }
}
