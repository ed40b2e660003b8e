/*
 * Holds one search request that can become a Gson JsonObject, be rebuilt from a string map, or
 * travel between Android components as a Parcelable. toJsonObject writes the fixed fields and then
 * merges any filter preferences through toSearchParamsMap and addProperties. writeToParcel and
 * CREATOR must handle fields in the same order, with an int flag telling the reader whether filter
 * preferences follow.
 */
package com.selsanex.core.datamodels.requestmodel

import android.os.Parcel
import android.os.Parcelable
import app.request.addProperties
import app.request.from
import app.request.toSearchParamsMap
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.google.gson.JsonObject

data class SearchRequest(
    val searchType: String,
    val query: String,
    val page: Int = 1,
    val sort: String? = null,
    val filterPreferences: SearchFilterPreferences? = null,
    val view: String = "grouped",
) : Parcelable {
    fun toJsonObject(): JsonObject =
        JsonObject().apply {
            addProperty("searchType", searchType)
            addProperty("query", query)
            addProperty("page", page)
            addProperty("view", view)

            // When sort is null it is left out of the JSON, not written as a JSON null.
            sort?.let { addProperty("sort", it) }
            filterPreferences?.let { searchParams ->
                val params = searchParams.toSearchParamsMap()
                addProperties(this, params)
            }
        }

    companion object {
        /**
         * Missing keys fall back to defaults: searchType becomes "smart", query becomes an empty
         * string and view becomes "grouped". The map is never read for page, so page is always 1
         * here.
         */
        fun from(searchParamsMap: Map<String, String>): SearchRequest {
            val filteredSearchParams = SearchFilterPreferences.from(searchParamsMap)
            return SearchRequest(
                searchType = searchParamsMap["searchType"] ?: "smart",
                query = searchParamsMap["query"] ?: "",
                filterPreferences = filteredSearchParams,
                sort = searchParamsMap["sort"],
                view = searchParamsMap["view"] ?: "grouped",
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchRequest> =
            object : Parcelable.Creator<SearchRequest> {
                override fun createFromParcel(source: Parcel) =
                    with(source) {
                        // Reads in exactly the order writeToParcel writes. searchType, query and
                        // view use !!, so a null for any of them throws.
                        SearchRequest(
                            searchType = readString()!!,
                            query = readString()!!,
                            page = readInt(),
                            sort = readString(),
                            filterPreferences = when (readInt()) {
                                0 -> null
                                else -> SearchFilterPreferences.CREATOR.createFromParcel(this)
                            },
                            view = readString()!!,
                        )
                    }

                override fun newArray(size: Int) = arrayOfNulls<SearchRequest>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(searchType)
            writeString(query)
            writeInt(page)
            writeString(sort)
            writeInt(
                if (filterPreferences == null) {
                    0
                } else {
                    1
                },
            )
            // These bytes are written only after the flag 1, so the reader consumes them before
            // reading view.
            filterPreferences?.writeToParcel(this, 0)
            writeString(view)
        }
}
