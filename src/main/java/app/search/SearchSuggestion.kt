package app.search

/**
     * sugestão de pesquisa com o número de resultados
     */
data class SearchSuggestion(
    val query: String?,
    val resultCount: Int
)
