/*
 * Assembles the ordered home-screen sections from one DashboardDataModel. Result lists hold only
 * ids, which are resolved through the lookup maps in dashboardDataModel.entities, and ids with no
 * entry are skipped. Action titles are resolved through StringSource, while section titles and
 * empty-state texts are passed as keys for later lookup. Sections with no resolvable content are
 * dropped, but the on-order section is always added.
 */
package app.strings

import app.library.model.DashboardData
import app.library.model.DashboardDataModel
import app.library.model.DashboardSearchAction
import app.library.model.DashboardSection
import app.library.model.EmptyStateData
import app.library.model.EventsFilterDataModel
import app.library.model.WidgetType
import app.library.model.hasMore
import app.settings2.StringSource
import app.util.getStringValueWithParams
import com.selsanex.core.datamodels.SearchFilterFieldPreference
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.selsanex.core.datamodels.requestmodel.SearchRequest

/**
 * Holds no mutable state, so each buildHomeSections call reads the current contents of the
 * injected model.
 */
class HomeSectionBuilder(
    private val dashboardDataModel: DashboardDataModel,
    private val stringsDataSource: StringSource,
) {
    /**
     * includeEmptyEvents decides whether an events section with an empty-state message appears
     * when no event resolves.
     */
    fun buildHomeSections(includeEmptyEvents: Boolean): ArrayList<DashboardSection> {
        // A null explore block gives no materials section. Each format is dropped when its search
        // results are null or none of its ids resolve. When all three formats are dropped, ifEmpty
        // yields null and the section is omitted.
        val materials = dashboardDataModel.explore?.run {
            listOf(
                HomeKey.BOOKS to books,
                HomeKey.AUDIO_BOOKS to audiobooks,
                HomeKey.MOVIES_TV to movies
            ).mapNotNull { (contentType, searchResults) ->
                searchResults?.let {
                    // The enum key doubles as the subsection id and as the key for the format's
                    // localized name.
                    val  key = contentType.key
                    // An id with no entry in entities.bibs is skipped, so a format whose ids all
                    // miss ends up empty here.
                    val results = it.results?.mapNotNull { bibId ->
                        dashboardDataModel.entities?.bibs?.get(bibId)?.let { bibsModel ->
                            bibsModel.mapToData()
                        }
                    }
                    // Returning null from the mapNotNull lambda skips only this format, not the
                    // whole section.
                    if (results.isNullOrEmpty()) {
                        return@mapNotNull null
                    }
                    // Missing pagination is treated as "no more pages".
                    val hasMore = it.pagination?.hasMore() ?: false
                    // The search parameters are kept only when more pages exist, so a "view all"
                    // action exists only for formats with more results.
                    val action = if (hasMore) it.searchParamsMap else null
                    DashboardData(
                        subsection = key, list = results,
                        hasMore = hasMore,
                        searchAction = action?.let { searchParams ->
                            val label = stringsDataSource.getString(key)
                            val actionTitle = getStringValueWithParams(
                                strings = stringsDataSource,
                                key = HomeKey.VIEW_ALL_NEW_CONTENT_PAGE_TITLE.key,
                                mapOf("format" to label)
                            )
                            DashboardSearchAction(actionTitle, SearchRequest.from(searchParams))
                        }

                    )
                }

            }
                .ifEmpty { null }
                ?.let { DashboardSection(WidgetType.BIBS, HomeKey.NEW_AT_LIBRARY.key, it) }

        }

        // This section does not depend on the data model, so it is built on every call.
        val onOrderSearchFilters =
            listOf(
                SearchFilterFieldPreference("ON_ORDER", true)
            )
        val onOrderSearchPrefs = SearchFilterPreferences(onOrderSearchFilters)
        // The fixed catalogue search is sorted by newly_acquired and has the ON_ORDER filter
        // preference switched on.
        val onOrderSearchRequest = SearchRequest(
            searchType = "bl",
            query = "nw:[0 TO 180]",
            sort = "newly_acquired",
            filterPreferences = onOrderSearchPrefs
        )
        // Unlike the section titles, the page title and prompt title are resolved to display text
        // here.
        val action = DashboardSearchAction(
            title = stringsDataSource.getString(HomeKey.ON_ORDER_PAGE_TITLE.key),
            request = onOrderSearchRequest,
            promptTitle = stringsDataSource.getString(HomeKey.ON_ORDER_ACTION_TITLE.key)
        )
        // The on-order section has no title and holds one DashboardData wrapping the single
        // action.
        val onOrder = DashboardSection(
            type = WidgetType.ON_ORDER,
            list = listOf(
                DashboardData(
                    list = listOf(action)
                )
            ))

        // Event ids with no entry in entities.events are skipped.
        val events = dashboardDataModel.events?.results?.mapNotNull { eventId ->
            dashboardDataModel.entities?.events?.get(eventId)?.mapToData()?.let {
                // A virtual event shows the localized online text. Otherwise its branchId is
                // looked up first in locations, then in places. The name stays null when neither
                // map has it or when there is no branchId.
                val locationName = when {
                    it.isVirtual == true -> stringsDataSource.getString(HomeKey.ONLINE_EVENT.key)
                    (it.branchId != null) -> {
                        val id = it.branchId
                        dashboardDataModel.entities?.locations?.get(id)?.name ?: dashboardDataModel
                            .entities?.places?.get(id)?.name
                    }
                    else -> null
                }
                // The mapped event object is changed in place before it is returned.
                it.branchName = locationName
                it
            }
        }?.ifEmpty { null }?.let {
            // All events go into one DashboardData. filterCount comes from the filter model built
            // with no preferred locations, and it is null if EventsFilterDataModel.from returns
            // null. When no event resolves, events becomes an empty list.
            DashboardData(list = it, filterCount = EventsFilterDataModel.from(
                dashboardDataModel = dashboardDataModel, preferredLocationIdentifiers = emptySet())?.selectedFilterCount())
        }?.let {
            listOf(it)
        } ?: emptyList()
        // With no events and includeEmptyEvents true, the section carries an empty list and
        // empty-state keys. With events, it carries them without an empty state. Otherwise there
        // is no events section at all.
        val eventsSection = if (events.isEmpty() && includeEmptyEvents) {
            DashboardSection(
                type = WidgetType.EVENTS,
                title = HomeKey.EVENTS.key,
                list = events,
                emptyStateData = EmptyStateData(
                    HomeKey.EMPTY_EVENTS_TITLE.key,
                    HomeKey.EMPTY_EVENTS_MESSAGE.key
                ),
                hasMore = dashboardDataModel.events?.pagination?.hasMore() ?: false
            )
        } else if (events.isNotEmpty()) {
            DashboardSection(
                type = WidgetType.EVENTS,
                title = HomeKey.EVENTS.key,
                list = events,
                hasMore = dashboardDataModel.events?.pagination?.hasMore() ?: false
            )
        } else {
            null
        }

        // List ids are converted to Int to index entities.lists, and unmatched ids are skipped.
        val lists = dashboardDataModel.lists?.items?.mapNotNull { eventId ->
            dashboardDataModel.entities?.lists?.get(eventId.toInt())
        }?.ifEmpty { null }?.let { listOf(DashboardData(list = it)) } ?: emptyList()

        val list = if (lists.isNotEmpty()) {
            DashboardSection(
                type = WidgetType.STAFF_LIST,
                title = HomeKey.STAFF_LISTS.key,
                list = lists
            )
        } else {
            null
        }

        // The order is fixed: materials, on-order, events, staff lists, with null sections
        // removed. Because onOrder is never null, the result always has at least one section.
        return ArrayList(
            listOfNotNull(
                materials,
                onOrder,
                eventsSection,
                list
            )
        )
    }
}
