package app.search

import app.strings.SearchStrings

/**
 * texto de acessibilidade da ação de navegação da paginação
 */


class PaginationAccessibilityLambda(val countLambda: SearchCountLambda) : (Int) -> String {
    /**
     * Fills the pagination action text with the given count.
     */
    override fun invoke(count: Int): String = accessibilityText(count)
    fun accessibilityText(count: Int): String = countLambda(SearchStrings.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT, count)
}
