/*
 * Pairs a required title with a url that may be null.
 */
package app.library.model

data class InformationItem(
    val title: String,
    val url: String?
)
