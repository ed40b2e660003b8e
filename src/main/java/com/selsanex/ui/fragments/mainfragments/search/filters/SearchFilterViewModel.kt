/*
 * Backs a search filter screen. It keeps the latest search results and the filter selection built
 * from them. Each time a filter is toggled or cleared, it re-runs the search through the API and
 * reports every stage as a SearchFilterEvent. applySearchParams must be called first with the
 * initial results; until then a refetch returns an error and toggling does nothing. The loading,
 * active and search-enabled flags are all mapped from that one event stream, and apply and close
 * both finish with the latest results.
 */
package com.selsanex.ui.fragments.mainfragments.search.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.data.net.SearchApi
import app.library.model.BibSearchResponse
import app.library.model.Result
import app.library.model.SearchCategory
import app.library.model.FilterGroup
import app.library.model.BibSearchMapper
import app.library.model.SearchFilterDataModel
import app.library.model.SearchResults
import app.strings.ErrorStrings
import app.strings.FilterKey
import app.strings.LocaleProvider2
import app.strings.LocalizableError
import app.strings.SearchStrings
import dismissal.AnalyticsTracker
import b.b.k.c.session.UserSessionPreferences
import app.settings2.FeatureFlag
import app.settings2.FeatureFlagProvider
import app.settings2.PluralCategory
import app.settings2.StringSource
import app.support.LibraryInfoProvider
import app.ui.common.DialogMessage
import app.events.filter.AbstractFilterStrings
import app.search.filter.SearchFilterEvent
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import app.util.toDialogMessage
import kotlinx.coroutines.launch

class SearchFilterViewModel(
    stringsDataSource: StringSource,
    dismissActionDescriptionProvider: AnalyticsTracker,

    private val localeProvider: LocaleProvider2,
    private val sharedPreferenceStorage: UserSessionPreferences,

    private val bibManager: SearchApi,

    private val libraryInformationProvider: LibraryInfoProvider,
    private val searchResultsFactory: BibSearchMapper,

    private val featureFlagProvider: FeatureFlagProvider
) : AbstractFilterStrings(stringsDataSource, dismissActionDescriptionProvider, libraryInformationProvider), FeatureFlagProvider by featureFlagProvider {
    /**
     * Last results applied. Their search type, query and sort are reused by every refetch, and
     * they are what apply and close hand back.
     */
    private var searchParams: SearchResults? = null

    /**
     * Built from searchParams in applySearchParams; while it is null, toggleFilter returns at once
     * and the filter count reads as 0.
     */
    private var filterState: SearchFilterDataModel? = null

    private val viewState: MutableLiveData<SearchFilterEvent> = MutableLiveData()
    val viewStateLiveData: LiveData<SearchFilterEvent> = viewState

    /**
     * Loading lasts from the LoadingEvent set before a fetch until applySearchParams or an error
     * replaces it.
     */
    override val isLoading: LiveData<Boolean> = Transformations.map(viewStateLiveData) { it is SearchFilterEvent.LoadingEvent }

    // True only once loaded and at least one visible filter is selected
    override val isFilterActive: LiveData<Boolean> = Transformations.map(viewStateLiveData) {
        it is SearchFilterEvent.IdleEvent && filterState?.selectedVisibleFilterCount()?:0 > 0
    }

    override val isSearchEnabled: LiveData<Boolean> = Transformations.map(viewStateLiveData) { it is SearchFilterEvent.IdleEvent }

    private val resultsCountText = MutableLiveData<String>()
    override val title: LiveData<String> = resultsCountText

    override val subtitle: String get() = titleLazy
    /**
     * Resolved on first read of subtitle and cached for the life of the ViewModel.
     */
    private val titleLazy by lazy {
        getString(SearchStrings.SEARCH_FILTER_SCREEN_TITLE.key)
    }

    override fun onApplyClicked() {
        // Apply hands back the results of the current selection.
        viewState.value = SearchFilterEvent.CompletedEvent(result = searchParams)
    }

    override fun onClearClicked() {
        viewModelScope.launch {
            viewState.value = SearchFilterEvent.LoadingEvent
            // The request carries preferences built only from the hidden groups, so the visible
            // selection is dropped. With no filter state the preferences are null.
            val searchFilters = filterState?.hiddenGroups?.let { SearchFilterPreferences.from(it) }
            val fetchResult = fetchUpdatedSearchResponse(searchFilters)
            when (fetchResult) {
                is Result.Success -> {
                    // On success applySearchParams rebuilds filterState from the new results,
                    // which resets every visible toggle to what the server returned.
                    applySearchParams(searchResultsFactory.mapToSearchResults(fetchResult.value))
                }
                is Result.Error -> {
                    viewState.value = SearchFilterEvent.ErrorEvent(fetchResult.value.toDialogMessage(this@SearchFilterViewModel))
                }
            }
        }
    }

    override fun onCloseClicked() {
        viewState.value = SearchFilterEvent.CompletedEvent(result = searchParams)
    }

    suspend fun fetchUpdatedSearchResponse(preference: SearchFilterPreferences?): Result<BibSearchResponse, LocalizableError> {
        // The local copy lets the compiler smart-cast the field. With no results applied yet, an
        // error comes back without any network call.
        val searchParams = searchParams
            ?: return Result.Error(LocalizableError(ErrorStrings.SERVER_ERROR.key, ErrorStrings.ERROR.key))

        val body = SearchRequest(
            searchType = searchParams.searchType,
            query = searchParams.query,
            sort = searchParams.sort,
            filterPreferences = preference,
        )
        return bibManager.searchBibs(body)
    }

    fun applySearchParams(searchResults: SearchResults?) {
        this.searchParams = searchResults
        // The preferred locations and branding messages are lazies, so each is read once and then
        // reused for every rebuild.
        val filterState = searchResults?.let { SearchFilterDataModel.from(it, preferredLocationsLazy, localizedMessagesLazy) }
        this.filterState = filterState
        // Picks the plural key from the ONE and OTHER categories by result count. A null result
        // counts as 0.
        resultsCountText.value = getQuantityString(hashMapOf(
            PluralCategory.ONE to FilterKey.VIEW_RESULTS_ONE.key,
            PluralCategory.OTHER to FilterKey.VIEW_RESULTS_OTHER.key
        ), count =  filterState?.resultCount?: 0)
        // Null results produce an error event instead of Idle, so isSearchEnabled and
        // isFilterActive both read false.
        viewState.value = filterState?.let {
            SearchFilterEvent.IdleEvent
        }
            ?: SearchFilterEvent.ErrorEvent(buildErrorState(this))
    }

    companion object {
        /**
         * Defaults to the generic load error and is used when applySearchParams receives no
         * results.
         */
        private fun buildErrorState(
            model: SearchFilterViewModel,
            errorStrings: ErrorStrings = ErrorStrings.UNKNOWN_LOAD_ERROR
        ): DialogMessage =
            LocalizableError(errorStrings.key).toDialogMessage(model)
    }

    /**
     * Empty until results are applied; rebuilt whenever filterState is replaced.
     */
    val visibleFilterGroups: List<FilterGroup> get() = filterState?.visibleGroups.orEmpty()

    /** Flips one filter and re-runs the search with the selection; a failed request flips it back. */
    fun toggleFilter(id: String, category: SearchCategory) {
        val filters = filterState ?: return
        // A toggle the model rejects starts no request and leaves the state unchanged.
        if (!filters.toggleFilter(id, category)) return
        viewModelScope.launch {
            viewState.value = SearchFilterEvent.LoadingEvent
            // The preferences are built from the already-flipped filters, so the request reflects
            // the new selection.
            when (val fetchResult = fetchUpdatedSearchResponse(SearchFilterPreferences.from(filters))) {
                is Result.Success -> applySearchParams(searchResultsFactory.mapToSearchResults(fetchResult.value))
                is Result.Error -> {
                    // searchParams keeps the previous results here, so apply or close still
                    // returns them after a failure.
                    filters.toggleFilter(id, category)
                    viewState.value = SearchFilterEvent.ErrorEvent(fetchResult.value.toDialogMessage(this@SearchFilterViewModel))
                }
            }
        }
    }

    val selectedGroups: Set<SearchCategory> = mutableSetOf<SearchCategory>()

    private val preferredLocationsLazy by lazy {
        val preferredLocations = sharedPreferenceStorage.preferredLocationIdentifiers
        // Preferred locations count only while the feature flag is on; otherwise, or if none are
        // stored, the set is empty. The flag is read once, on first use.
        preferredLocations?.takeIf { featureFlagProvider.isFeatureEnabled(FeatureFlag.PREFERRED_LOCATIONS_DISPLAY) }?.toSet() ?: emptySet()
    }
    /**
     * Null when the library provides no branding.
     */
    private val localizedMessagesLazy by lazy { libraryInformationProvider.getBranding()?.localizedMessages }
}
