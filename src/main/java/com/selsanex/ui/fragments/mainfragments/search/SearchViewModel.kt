/*
 * Runs catalog searches, keeps the pages already loaded and exposes the results, pagination text,
 * pagination controls and dialog states as LiveData. applySearch builds a SearchRequest from a
 * query and a PageNavigation, keeping the sort, filters and search type of lastRequest unless the
 * query is fresh. It then either shows a cached page or calls search. search fetches in a
 * coroutine, drops stale responses, records a did-you-mean suggestion and hands the mapped results
 * to showResults, which sets _viewState. A mediator copies only successful results into
 * searchResults, and currentPage, resultCount and the paging moves are all read from there.
 */
package com.selsanex.ui.fragments.mainfragments.search

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.net.SearchApi
import app.library.model.BibSearchMapper
import app.library.model.Branding
import app.library.model.Result
import app.library.model.SearchFilterDataModel
import app.library.model.SearchResults
import app.library.model.getPageRange
import app.search.PageNavigation
import app.search.PaginationAccessibilityLambda
import app.search.PaginationControls
import app.search.SearchCountLambda
import app.search.SearchState
import app.search.SearchSuggestion
import app.strings.ErrorStrings
import app.strings.LocaleProvider2
import app.strings.SearchStrings
import app.strings.StringKey
import dismissal.AnalyticsTracker
import dismissal.NavigationIcon
import app.settings2.StringSource
import app.support.ControlType
import app.support.DialogResult
import app.support.DialogResult.Action
import app.support.DialogResult.Success
import app.support.LibraryInfoProvider
import app.ui.loading.ActionCallback
import app.util.formatInteger
import app.util.getStringValueWithParams
import app.util.joinNonBlank
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.crrl.R
import kotlinx.coroutines.launch

/**
 * The class passes itself as the StringSource to SearchCountLambda, so strings are resolved
 * through the delegated stringsDataSource as well as through direct calls to it.
 */
class SearchViewModel(
    private val libraryInformationProvider: LibraryInfoProvider,
    private val stringsDataSource: StringSource,
    private val localeProvider: LocaleProvider2,
    private val bibManager: SearchApi,
    private val dismissActionDescriptionProvider: AnalyticsTracker,
    private val searchResultsFactory: BibSearchMapper
) : ViewModel(),
    ActionCallback,
    AnalyticsTracker by dismissActionDescriptionProvider,
    StringSource by stringsDataSource {

    /**
     * Set only by search, and only for a correction that finds more than 10 results while
     * suggestionsEnabled is true. A failed search clears it. invoke and the no-results dialog in
     * showResults read it.
     */
    private var didYouMeanSuggestion: SearchSuggestion? = null
    /**
     * Each search call increments this counter, and its coroutine captures the new value to detect
     * whether a newer search has started since.
     */
    private var searchGeneration = 0
    /**
     * Read once, on first access, and null when the provider has no branding.
     */
    val branding: Branding? by lazy {
        libraryInformationProvider.getBranding()?.branding
    }

    /**
     * Holds all results that have been requested within a single search action.
     * Includes only results we have requested (ie, a subset of what is contained
     * within [lastRequest].
     *
     * When [lastRequest] results in a page of results that we have already requested,
     * we will load that page from [resultsByPage]. Otherwise, we will dispatch a new
     * search request.
     */
    private val resultsByPage: SparseArray<SearchResults> = SparseArray()

    // Static Label Values
    val searchPlaceholder: String by lazy {
        getString(SearchStrings.SEARCH_PLACEHOLDER.key)
    }

    val clearButtonLabel: String by lazy {
        getString(SearchStrings.SEARCH_CLEAR_BUTTON_ACCESSIBILITY_LABEL.key)
    }

    val barcodeScanTitle: String by lazy {
        getString(StringKey.BARCODE_SCAN_TITLE.key)
    }

    // Rating bar of the result header: five stars in half-star steps, as ratings are rounded to
    // the nearest half.
    @JvmField val ratingNumStars: Int = 5
    @JvmField val ratingStepSize: Float = 0.5f

    val queryInput: MutableLiveData<String> = MutableLiveData<String>()

    val paginationTextData: MutableLiveData<String> = MutableLiveData<String>()
    val paginationText: LiveData<String> = paginationTextData

    val paginationStateData: MutableLiveData<PaginationControls> =
        MutableLiveData<PaginationControls>()
    val paginationState: LiveData<PaginationControls> = paginationStateData

    /**
     * applySearch overwrites this on every call, cache hits included. invoke re-runs it when there
     * is no suggestion, but search never sets it.
     */
    var lastRequest: SearchRequest? = null
    private val searchResultsData = MediatorLiveData<SearchResults>()

    val searchResults: MediatorLiveData<SearchResults> = searchResultsData

    var suggestionsEnabled: Boolean = true

    /**
     * invoke sets this to the suggested query before searching with it.
     */
    val searchQueryData: MutableLiveData<String?> = MutableLiveData(null)
    val searchQuery: LiveData<String?> = searchQueryData

    val loadingStateData =
        MutableLiveData<SearchState>(SearchState.Input(true))

    val loadingState: LiveData<SearchState> = loadingStateData

    /**
     * Starts as Cancelled and becomes Dismissed while a search is in flight. It is an Action for
     * errors and empty results, and Success when there are results to show.
     */
    private val _viewState =
        MutableLiveData<DialogResult<SearchResults>>(DialogResult.Cancelled)

    val viewState =
        Transformations.map(_viewState) { it }

    val dismissActionData =
        MutableLiveData<NavigationIcon>(NavigationIcon.NONE)

    val dismissAction: LiveData<NavigationIcon> = dismissActionData

    /**
     * Counts the selected visible filters of the current results rather than the matching items,
     * and falls back to 0 when no filter model can be built.
     */
    val resultCount = Transformations.map(searchResults) { searchResults ->
        SearchFilterDataModel.from(searchResults)?.selectedVisibleFilterCount() ?: 0
    }

    /**
     * Runs each time the range text changes and reads currentPage at that moment. For example,
     * page 2 gives the PAGE_COUNT text joined with the range label, and blank parts are skipped.
     */
    val pageCountDescription = Transformations.map(paginationText) { paginationText ->
        val formattedPageCount = formatNumber(currentPage())
        val pageCount = stringsDataSource.getStringValueWithParams(
            SearchStrings.PAGE_COUNT.key,
            mapOf("count" to formattedPageCount)
        )
        listOf(pageCount, paginationText).joinNonBlank()

    }

    private val suggestionThreshold = 0.5f

    private val defaultPageSize = 5

    init {
        // Only Success replaces the results. Dismissed, Action and Cancelled leave the last
        // results in place, so currentPage still reports the shown page while a new one loads, and
        // BACK and FORWARD depend on that.
        searchResultsData.addSource(_viewState) { dialogResult ->
            when (dialogResult) {
                is Success -> searchResultsData.value = dialogResult.result
                else -> {
                }
            }
        }
    }

    /**
     * Returns 1 when nothing has been shown yet or the results carry no pagination.
     */
    fun currentPage(): Int {
        return when (val results = searchResults.value) {
            null -> 1
            else -> {
                when (val pagination = results.pagination) {
                    null -> 1
                    else -> pagination.page
                }
            }
        }
    }

    /**
     * Formats the number for the locale that localeProvider supplies.
     */
    fun formatNumber(number: Int): String {
        return formatInteger(number, localeProvider)
    }

    /**
     * If a suggestion exists, it shows that query and runs it as a fresh search, which clears the
     * page cache and drops the sort and filters. Otherwise it repeats lastRequest unchanged, and
     * with neither it does nothing.
     */
    override fun invoke() {
        didYouMeanSuggestion?.query?.let { didYouMeanQuery ->
            searchQueryData.value = didYouMeanQuery
            applySearch(didYouMeanQuery)
        } ?: lastRequest?.run(::search)
    }

    fun search(request: SearchRequest) {

        // Replacing the state here signals that a load is under way, while searchResults keeps its
        // previous value.
        _viewState.value = DialogResult.Dismissed

        // Suppose two quick searches take generations 1 and 2. If the first response arrives last,
        // 1 no longer equals 2, so it is ignored.
        val generation = ++searchGeneration
        viewModelScope.launch {
            val result = bibManager.searchBibs(request)
            // Only the most recent search may update the shown results and the page cache.
            if (generation != searchGeneration) return@launch
            when (result) {
                is Result.Success -> {
                    val catalogSearchData = result.value.catalogSearchData
                    val didYouMeanQuerySuggestion = catalogSearchData.didYouMeanQuerySuggestion
                    val didYouMeanResultCount = catalogSearchData.didYouMeanResultCount
                    // A suggestion needs both the suggested query and its result count; if either
                    // is missing, none is offered.
                    val correction = if (didYouMeanQuerySuggestion != null && didYouMeanResultCount != null) {
                        SearchSuggestion(
                            didYouMeanQuerySuggestion,
                            didYouMeanResultCount
                        )
                    } else {
                        null
                    }
                    // Only offer a correction that finds more than 10 results.
                    didYouMeanSuggestion =
                        if (correction != null && correction.resultCount > 10 && suggestionsEnabled) correction else null
                    showResults(searchResultsFactory.mapToSearchResults(result.value))
                }

                is Result.Error -> {
                    // Clearing the suggestion makes a retry through invoke repeat lastRequest
                    // instead of a suggested query.
                    didYouMeanSuggestion = null
                    _viewState.value = Action(
                        title = result.value.resolve(stringsDataSource),
                        iconRes = R.drawable.ic_error_alert,
                        negativeText = getString(ErrorStrings.REFRESH_BUTTON.key)
                    )
                }
            }
        }
    }



    /**
     * Null results are ignored. An empty bibs list shows the no-results dialog, while a null bibs
     * list falls through to the Success branch.
     */
    fun showResults(results: SearchResults?) {
        if (results == null) return

        if (results.bibs?.isEmpty() == true) {
            val title = stringsDataSource.getStringValueWithParams(
                SearchStrings.SEARCH_NO_RESULT.key,
                mapOf("query" to results.query)
            )

            // With a suggestion, the dialog is a link-style Action offering the suggested query
            // and its result count. Without one, the no-results text goes in positiveText and the
            // title stays null.
            _viewState.value = didYouMeanSuggestion?.run {
                Action(
                    title = title,
                    iconRes = R.drawable.ic_search,
                    positiveText = stringsDataSource.getStringValueWithParams(
                        SearchStrings.SEARCH_NO_RESULT_SUGGESTION_MESSAGE.key,
                        mapOf("suggestion" to query.orEmpty())
                    ),
                    negativeText = stringsDataSource.getStringValueWithParams(
                        SearchStrings.SEARCH_NO_RESULT_SUGGESTION_ACTION.key,
                        mapOf("count" to formatNumber(resultCount))
                    ),
                    style = ControlType.LINK
                )
            } ?: Action(
                title = null,
                iconRes = R.drawable.ic_search,
                positiveText = title
            )
        } else {
            _viewState.value = Success(results)
            results.pagination?.let { pagination ->
                resultsByPage.append(pagination.page, results)
                // The first and last positions of the range fill the label together with the total
                // count.
                val pageRange = pagination.getPageRange()

                val currentRange = stringsDataSource.getStringValueWithParams(
                    SearchStrings.SEARCH_RESULTS_COUNT_LABEL.key,
                    mapOf(
                        "first" to formatNumber(pageRange.first),
                        "last" to formatNumber(pageRange.second),
                        "count" to formatNumber(pagination.count)
                    )
                )
                paginationTextData.value = currentRange

                val page = pagination.page
                val maxPages = pagination.pages

                val searchCountLambda = SearchCountLambda(
                    stringSource = this,
                    localeProvider = localeProvider
                )

                val accessibilityLambda = PaginationAccessibilityLambda(
                    countLambda = searchCountLambda
                )

                val pageCount = searchCountLambda(SearchStrings.PAGE_COUNT, page)

                val currentPageLabel =
                    searchCountLambda(SearchStrings.PAGINATION_CURRENT_PAGE_ACCESSIBILITY_TEXT, page)

                // The first-page control appears only from page 3 on, because on page 2 the
                // previous control already leads to page 1. On page 3 of 5 there are controls for
                // first, previous (2) and next (4); on page 5 of 5 there is no next control.
                val firstPageLabel = accessibilityLambda(1).takeIf { page > 2 }
                val previousPageLabel = accessibilityLambda(page - 1).takeIf { page > 1 }
                val nextPageLabel = accessibilityLambda(page + 1).takeIf { page < maxPages }

                val controls =
                    PaginationControls(
                        pageCount,
                        currentPageLabel,
                        firstPageLabel,
                        previousPageLabel,
                        nextPageLabel
                    )

                paginationStateData.value = controls
            }
        }
    }

    companion object {
        /**
         * When query is null, the previous query is kept for page moves, while a fresh query with
         * no text searches for "". Fresh queries fall back to the "smart" search type with no sort
         * and no filters.
         */
        fun SearchViewModel.applySearch(
            query: String? = null,
            navigation: PageNavigation = PageNavigation.FRESH_QUERY
        ) {
            // Every navigation except FRESH_QUERY carries over the fields of lastRequest and keeps
            // the page cache.
            val readPreviousRequest = navigation != PageNavigation.FRESH_QUERY

            // If this is a fresh query, we must clear the cached results.
            val cachedRequest =
                if (readPreviousRequest) lastRequest else null

            if (!readPreviousRequest) resultsByPage.clear()

            val page = when (navigation) {
                PageNavigation.FIRST_PAGE -> 1
                // BACK and FORWARD are relative to the page of the results currently shown, not
                // to lastRequest. From page 3, FORWARD requests page 4 and BACK requests page 2.
                // Nothing here clamps the result to the range 1..pages; the pagination controls
                // only offer these moves when they are in range.
                PageNavigation.BACK -> this.currentPage() - 1
                PageNavigation.FORWARD -> this.currentPage() + 1
                PageNavigation.FRESH_QUERY -> 1
            }

            // lastRequest is set before the cache check, so invoke repeats the page that was last
            // asked for even when it came from the cache.
            val request = SearchRequest(
                searchType = cachedRequest?.searchType ?: "smart",
                query = query ?: cachedRequest?.query ?: "",
                page = page,
                sort = cachedRequest?.sort,
                filterPreferences = cachedRequest?.filterPreferences
            ).apply { lastRequest = this }

            // Reuse a page that was already loaded instead of requesting it again.
            if (resultsByPage.indexOfKey(page) >= 0) {
                // A cached page goes straight to showResults, without a network call and without
                // updating didYouMeanSuggestion.
                showResults(resultsByPage.get(page))
            } else {
                search(request)
            }
        }
    }
}
