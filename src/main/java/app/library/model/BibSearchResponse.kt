/*
 * Gson-mapped search payload: catalog search data under "catalogSearch" plus bib entities.
 */
package app.library.model

import com.google.gson.annotations.SerializedName

data class BibSearchResponse(
    @SerializedName(value = "catalogSearch")
    var catalogSearchData: CatalogSearchData,
    var entities: BibEntities
)
