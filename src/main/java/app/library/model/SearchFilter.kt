package app.library.model

import app.util.gatewayKey

data class SearchFilter(
    val id: String,
    val name: String,
    val count: Int,
    val isPreferred: Boolean,
    var isSelected: Boolean
) {
    /**
     * Model factory, to construct a facet field from model classes of SearchResults
     */
    companion object {

        /**
         * Builds the lookup key for a filter value from the category key followed by a dot.
         */
        private fun SearchCategory.getLocalizationKey(key: String): String =
            key.gatewayKey("${this.key}.")

        /**
         * Creates a filter from a field filter, or null when the field filter has no value
         * @param category: [SearchCategory] the category the filter belongs to
         * @param fieldFilter: [FieldFilter] the field filter model
         * @param preferredFilterIdentifiers: [Set] of identifiers for filters that are user preferred
         * @param localizedStrings?: [Map] of localized strings for all objects [FieldFilter]
         * @return [SearchFilter] model
         */
        fun from(
            category: SearchCategory,
            fieldFilter: FieldFilter,
            preferredFilterIdentifiers: Set<String>,
            localizedStrings: Map<String, String>?
        ): SearchFilter? {

            // A field filter without a value yields no filter at all.
            return fieldFilter.value?.let { id ->
                SearchFilter(
                    id = id,
                    name = if (localizedStrings == null) {
                        fieldFilter.label
                    } else {
                        val key = category.getLocalizationKey(id)
                        localizedStrings[key] ?: fieldFilter.label
                    } ?: id,
                    count = (fieldFilter.count ?: 0),
                    isPreferred = preferredFilterIdentifiers.contains(id),
                    isSelected = fieldFilter.applied ?: false
                )
            }
        }
    }
}
