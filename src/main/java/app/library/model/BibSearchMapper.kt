/*
 * Turns a catalog search response into SearchResults whose items are SearchBibData built from the
 * response's bib entities. Each search result holds a representative bib id and manifestation ids,
 * and both are looked up in the entities map. The manifestations become the availability formats
 * of the representative. Display strings are assembled from BriefInfo fields, the string source
 * and the optional gateway message map: metadata, author, status messages and accessibility text.
 */
package app.library.model

import app.settings2.StringSource
import app.strings.BibStringKey
import app.strings.MediaType
import app.strings.MediaTypeResolver
import distance.BibPrefixes
import app.util.gatewayKey
import app.util.getStringValueWithParams
import app.util.isNotBlank
import app.util.joinNonBlank
import app.util.roundToHalf
import app.util.toUpperCamelCase
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import java.util.Locale

class BibSearchMapper(private val stringsDataSource: StringSource, private val gatewayMessages: Map<String, String>?) {

    /**
     * Returns null unless both searchType and query are present. Items come out empty when results
     * is null, and any result whose representative id is null or absent from entities is dropped.
     */
    fun mapToSearchResults(bibSearchResponse: BibSearchResponse): SearchResults? {
        return bibSearchResponse.catalogSearchData.let { catalogSearchData: CatalogSearchData ->
            if (catalogSearchData.searchType != null && catalogSearchData.query != null) {
                val type = catalogSearchData.searchType
                val query = catalogSearchData.query
                val sort = catalogSearchData.appliedSortIdentifier
                val items = catalogSearchData.results?.mapNotNull { searchResult ->
                    getBibsDataFromResult(bibSearchResponse, searchResult)?.toSearchBibData()
                }.orEmpty()
                val pagination = catalogSearchData.pagination
                val fields = catalogSearchData.fields.orEmpty().filterNotNull()
                SearchResults(
                    type,
                    query,
                    sort,
                    items,
                    pagination,
                    fields
                )
            } else null
        }
    }

    private fun getBibsDataFromResult(
        response: BibSearchResponse,
        result: SearchResult?
    ): BibsData?{
        // apply sets availableFormats on the BibsData instance held in response.entities, so the
        // response itself is changed by mapping.
        return getBibsDataFromIdentifier(result?.representative, response.entities)?.apply {
            // Manifestation ids that are null or not found in entities are skipped, and a null
            // result or null manifestations list gives an empty list.
            availableFormats = if (result != null && result.manifestations != null) {
                result.manifestations
                    .mapNotNull { manifestation ->
                        getBibsDataFromIdentifier(
                            manifestation,
                            response.entities
                        )
                    }
            } else {
                emptyList()
            }
        }
    }
    private fun getBibsDataFromIdentifier(identifier:String?,entities: BibEntities): BibsData?{
        return if (identifier != null) {
            entities.bibs?.get(identifier)
        } else {
            null
        }
    }
    private fun BibsData.toSearchBibData(): SearchBibData {
        return SearchBibData(
            id = id,
            briefInfoId = briefInfo?.id,
            imageUrl = briefInfo?.jacket?.let { jacket ->
                jacket.localUrl ?: jacket.large ?: jacket.medium ?: jacket.small
            },
            title = briefInfo?.title,
            subtitle = briefInfo?.subtitle,
            author = briefInfo?.let { getAuthorString(it) },
            year = briefInfo?.publicationDate,
            rating = takeIf { (briefInfo?.rating?.totalCount ?: 0) > 0 }?.let {
                briefInfo?.rating?.averageRating?.roundToHalf()
            },
            metadata = briefInfo?.let { metaData(briefInfo = it) },
            bibAvailabilityFormats = availableFormats.map { bibsData ->
                val formatMetaData = metaData(bibsData.briefInfo)
                val statusType = bibsData.availability?.statusType
                val localizedStatus =
                    bibsData.availability?.localisedStatus ?: bibsData.availability?.status
                // The status text comes from the string source first, keyed by the prefix plus the
                // status in upper camel case. When that is blank, the gateway map is tried, and
                // the fallback is an empty string. It is also empty when the bib has neither
                // localisedStatus nor status.
                val localizedMessage = localizedStatus?.let {
                    stringsDataSource.getStringOrDefault(
                        BibPrefixes.BIB_AVAILABILITY_FIREBASE_PREFIX.value + it.toUpperCamelCase(
                            Locale.getDefault()
                        ), ""
                    ).takeIf { message -> message.isNotBlank() }
                        ?: gatewayMessages?.get(
                            it.gatewayKey(BibPrefixes.BIB_AVAILABILITY_GATEWAY_PREFIX.value)
                        )
                        ?: ""
                } ?: ""
                // The last two arguments join the format metadata with the status message, and
                // with the item actions label, skipping blank parts.
                BibAvailabilityFormat(
                    bibsData.id,
                    bibsData.briefInfo?.id,
                    bibsData.briefInfo?.metadataId,
                    bibsData.briefInfo?.getBibFormatIcon() ?: MediaType.OTHER,
                    formatMetaData,
                    localizedMessage,
                    statusType,
                    listOf(formatMetaData, localizedMessage).joinNonBlank(),
                    listOf(
                        formatMetaData,
                        stringsDataSource.getString(BibStringKey.ITEM_ACTIONS.key)
                    ).joinNonBlank()
                )
            },
            multiScriptTitle = briefInfo?.multiScriptTitle,
            contentDescription = briefInfo?.getContentDescription()
        )
    }

    /**
     * Joins multi-script title, title, subtitle, author and a rating phrase. The rating phrase is
     * added only when totalCount is above 0, and its total is always "5".
     */
    private fun BriefInfo.getContentDescription(): String {
        val author = getAuthorString(this)
        val rating = stringsDataSource.getStringValueWithParams(
            BibStringKey.RATING_BAR_ACCESSIBILITY_TEXT.key,
            mapOf(
                "rating" to this.rating?.averageRating?.roundToHalf().toString(),
                "total" to "5"
            )
        ).takeIf { (this.rating?.totalCount ?: 0) > 0 }

        return listOfNotNull(multiScriptTitle, title, subtitle, author, rating).joinNonBlank()

    }

    /**
     * For example, multiScriptAuthor "A" with authors ["B", "C"] gives "A • B • C". With neither
     * present the result is an empty string.
     */
    private fun getAuthorString(briefInfo: BriefInfo): String {
        return listOfNotNull(briefInfo.multiScriptAuthor, briefInfo.authors?.joinToString(" \u2022 ")).joinToString(" \u2022 ")
    }

    /**
     * Builds "format, date | edition". For example, a format label "Book", date "D" and edition
     * "E" give "Book, D | E". When the accumulated text is blank, the next part stands alone.
     */
    private fun metaData(briefInfo: BriefInfo?): String {
        var metaData = briefInfo?.format
        if (briefInfo != null && briefInfo.format != null) {
            // The raw format is replaced by its gateway label. With no label this becomes "", so
            // the date then starts the text.
            metaData = briefInfo.getBibFormat()
        }
        briefInfo
            ?.publicationDate
            ?.let {
                metaData = if (metaData.isNotBlank()) metaData?.plus(", ") + it else it
            }
        briefInfo
            ?.edition
            ?.let {
                metaData = if (metaData.isNotBlank()) metaData?.plus(" | ") + it else it
            }
        return metaData ?: ""
    }

    /**
     * A null format is passed to the resolver as an empty string.
     */
    private fun BriefInfo.getBibFormatIcon() =
        MediaTypeResolver(format ?: "").resolveMediaType()

    /**
     * Empty when format is null, the gateway map is null, or the map has no entry for the key.
     */
    private fun BriefInfo.getBibFormat(): String {
        return format?.let {
            gatewayMessages?.get(
                it.gatewayKey(BibPrefixes.BIB_FORMAT_GATEWAY_PREFIX.value)
            )
        } ?: ""
    }
}
