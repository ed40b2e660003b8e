/*
 * One event facet filter value with its count; Gson reads isSelected from the JSON key "selected".
 */
package app.library.model

import com.google.gson.annotations.SerializedName

data class EventFacetFieldFilter(
    val count: Int?,
    @SerializedName(value = "selected") val isSelected: Boolean?,
    val value: String?,
)
