/*
 * Text for the pagination title and buttons. Each button's presence follows from whether its
 * content description is non-null.
 */
package app.search

data class PaginationControls(
    val titleText: String?,
    val titleContentDescription: String?,
    val firstPageContentDescription: String?,
    val previousPageContentDescription: String?,
    val nextPageContentDescription: String?) {
        val hasPreviousPage: Boolean = previousPageContentDescription != null
        val hasNextPage = nextPageContentDescription != null
        val hasFirstPage = firstPageContentDescription != null
        /**
         * False when all three descriptions are null; a title alone does not count.
         */
        val hasAnyControl = hasPreviousPage || hasNextPage || hasFirstPage
}
