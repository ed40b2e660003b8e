/*
 * Page moves: jump to the first page, step back or forward, or start a fresh query.
 */
package app.search

enum class PageNavigation {
        FIRST_PAGE, BACK, FORWARD, FRESH_QUERY }
