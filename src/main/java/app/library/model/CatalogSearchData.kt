/*
 * Catalog search response: query and search type, results, pagination, sort and field options, and
 * a did-you-mean suggestion with its result count.
 */
package app.library.model

data class CatalogSearchData(
    val didYouMeanQuerySuggestion: String?,
    val didYouMeanResultCount: Int?,
    val fields: List<Field?>?,
    val pagination: Pagination?,
    val query: String?,
    val results: List<SearchResult?>?,
    val searchType: String?,
    val sortBys: List<SortBy?>?
)
