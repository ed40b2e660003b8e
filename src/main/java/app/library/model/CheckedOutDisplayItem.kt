/*
 * Holds the display strings and image link for one checked-out item, plus one description string
 * combined from them.
 */
package app.library.model

import app.util.joinNonBlank

data class CheckedOutDisplayItem(
    val imageUrl: String?,
    val multiScriptTitle: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val author: String? = null,
    val format: String? = null,
    val volume: String? = null,
    val dueDate: String? = null
) {

    /**
     * Nulls are dropped before joinNonBlank, in field order; imageUrl is left out.
     */
    val contentDescription =
        listOfNotNull(multiScriptTitle, title, subtitle, author, format, volume, dueDate).joinNonBlank()
}
