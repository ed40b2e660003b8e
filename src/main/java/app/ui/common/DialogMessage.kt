/*
 * Dialog contents; only description is required, other texts default null.
 */
package app.ui.common

data class DialogMessage(
    val title: String? = null,
    val description: String,
    val positiveActionText: String? = null,
    val negativeActionText: String? = null
)
