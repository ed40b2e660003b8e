/*
 * Holds the string keys for search: the search field, the empty-result message and its suggestion,
 * result counts, the filter screen, and pagination texts.
 */
package app.strings

enum class SearchStrings(@JvmField val key: String) {

    SEARCH_CLEAR_BUTTON_ACCESSIBILITY_LABEL("searchClearButtonAccessibilityLabel"),
    SEARCH_PLACEHOLDER("searchPlaceHolderLabel"),
    SEARCH_NO_RESULT("searchNoResult"),
    SEARCH_NO_RESULT_SUGGESTION_MESSAGE("searchNoResultSuggestionMessage"),
    SEARCH_NO_RESULT_SUGGESTION_ACTION("searchNoResultSuggestionAction"),
    SEARCH_RESULTS_COUNT_LABEL("searchResultsCountLabel"),
    SEARCH_FILTER_BUTTON_LABEL("searchFilterButtonLabel"),
    SEARCH_FILTER_SCREEN_TITLE ("searchFilterTitle"),
    /**
     * Pagination keys: a page count text and two screen reader texts, one for the current page and
     * one for page navigation.
     */
    PAGE_COUNT("pageCount"),
    PAGINATION_CURRENT_PAGE_ACCESSIBILITY_TEXT("searchPaginationCurrentPageAccessibilityText"),
    PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT("searchPaginationNavigationActionAccessibilityText");

    fun getKey(): String = key


}
