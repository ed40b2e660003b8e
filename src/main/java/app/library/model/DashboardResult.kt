/*
 * Dashboard result page; Gson fills searchParamsMap from the JSON key searchParams, and every
 * field may be null.
 */
package app.library.model

import com.google.gson.annotations.SerializedName

data class DashboardResult(
    val results: List<String>?,
    val pagination: Pagination?,
    @SerializedName("searchParams")
    val searchParamsMap: Map<String, String>?
)
