/*
 * Holds one search's type and query, optional sort, bibs and pagination, plus its fields.
 */
package app.library.model

import com.selsanex.core.datamodels.SearchBibData

data class SearchResults(
    val searchType: String,
    val query: String,
    val sort: String?,
    val bibs: List<SearchBibData>?,
    val pagination: Pagination?,
    val fields: List<Field>
)
