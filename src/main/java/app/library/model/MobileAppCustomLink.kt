/*
 * Holds a custom link's title and url, either of which may be null.
 */
package app.library.model

data class MobileAppCustomLink (
    val title: String?,
    val url: String?
)
