/*
 * Carries an optional title and subtitle, both null when omitted.
 */
package app.library.model

data class EmptyStateData(
    val title: String? = null,
    val subTitle: String? = null,
)
