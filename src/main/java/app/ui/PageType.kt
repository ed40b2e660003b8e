/*
 * Page kinds recognised by a URL path fragment; only the record page.
 */
package app.ui

enum class PageType(val path: String) {
    BIB_PAGE("v2/record")
}
