/*
 * Keeps the filter dialog's state: the latest dashboard data, a filter model built from it, the
 * expanded categories, and a single FilterState LiveData. The loading, search and active flags are
 * all derived from that LiveData. setSourceData is the one place that rebuilds the selections, the
 * title count and the state. toggleFilter and onClearClicked pass through LoadingState, call
 * renewItems, and send success back into setSourceData or emit Error. Apply and close both emit
 * Completed with the latest data.
 */
package com.selsanex.ui.fragments.mainfragments.home.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.data.net.AccountApi
import app.events.filter.AbstractFilterStrings
import app.events.filter.FilterState
import app.library.model.DashboardDataModel
import app.library.model.EventFilterCategory
import app.library.model.EventsFilterDataModel
import app.library.model.EventsFilterPreferences
import app.library.model.Result
import app.strings.ErrorStrings
import app.strings.EventsKey
import app.strings.LocalizableError
import dismissal.AnalyticsTracker
import app.settings2.FeatureFlag
import app.settings2.FeatureFlagProvider
import app.settings2.PluralCategory
import app.settings2.StringSource
import b.b.k.c.session.UserSessionPreferences
import app.support.LibraryInfoProvider
import app.util.toDialogMessage
import kotlinx.coroutines.launch

class EventsFilterViewModel(
    stringsDataSource: StringSource,
    dismissActionDescriptionProvider: AnalyticsTracker,
    libraryInformationProvider: LibraryInfoProvider,
    val sharedPreferenceStorage: UserSessionPreferences,
    val dashboardManager: AccountApi,
    private val featureFlagProvider: FeatureFlagProvider
) : AbstractFilterStrings(
        stringsDataSource,
        dismissActionDescriptionProvider,
        libraryInformationProvider
    ), FeatureFlagProvider by featureFlagProvider {

    /**
     * This is public because the fragment reassigns its value to force a redraw after expansion
     * changes.
     */
    val viewStateMutable = MutableLiveData<FilterState>()
    val viewState: LiveData<FilterState> = viewStateMutable

    /**
     * True only when idle with at least one selected filter. A null model counts as zero.
     */
    override val isFilterActive = viewState.map {
        it is FilterState.IdleState && (selectedFilters?.selectedFilterCount() ?: 0) > 0
    }

    // Data items
    var selectedFilters: EventsFilterDataModel? = null
        /**
         * Only setSourceData replaces the model, while toggleFilter changes it in place.
         */
        private set

    /**
     * Kept so that Completed carries the most recent successfully loaded data. An Error leaves the
     * previous value in place.
     */
    private var sourceData: DashboardDataModel? = null

    // UI state data...
    val expandedCategories = mutableSetOf<EventFilterCategory>()

    override val title = MutableLiveData<String>()

    override val isLoading = viewState.map { it is FilterState.LoadingState }
    override val isSearchEnabled = viewState.map { it is FilterState.IdleState }

    override val subtitle: String by lazy { getString(EventsKey.EVENTS_FILTER_TITLE.key) }

    // Preferred locations only count when the feature is switched on
    private val preferredLocationsLazy = lazy<Set<String>> {
        // This is evaluated once per view model. It gives an empty set when no identifiers are
        // stored or the flag is off, and later changes are not picked up.
        sharedPreferenceStorage.preferredLocationIdentifiers
            ?.takeIf { featureFlagProvider.isFeatureEnabled(FeatureFlag.PREFERRED_LOCATIONS_DISPLAY) }
            ?.toSet()
            ?: emptySet()
    }

    fun setSourceData(r: DashboardDataModel?) {
        sourceData = r

        selectedFilters = r?.let {
            EventsFilterDataModel.from(it, preferredLocationsLazy.value)
        }
        // The plural category picks the ZERO, ONE or OTHER key from the selected count, with 0
        // when there is no model.
        title.value = getQuantityString(
            hashMapOf(
                PluralCategory.ZERO to EventsKey.VIEW_EVENTS_ZERO.key,
                PluralCategory.ONE to EventsKey.VIEW_EVENTS_ONE.key,
                PluralCategory.OTHER to EventsKey.VIEW_EVENTS_OTHER.key
            ), selectedFilters?.selectedFilterCount() ?: 0
        )

        // A null input gives an Error built with the default unknown-load key.
        viewStateMutable.value = when {
            r != null -> FilterState.IdleState
            else -> FilterState.Error(createErrorState(this))
        }
    }

    fun toggleFilter(id: String, category: EventFilterCategory) {
        viewModelScope.launch {
            // Loading is set before the in-place toggle. On Error, the local toggle remains while
            // sourceData stays old.
            viewStateMutable.value = FilterState.LoadingState
            selectedFilters?.toggleFilter(id, category)
            val preferences = selectedFilters?.let { EventsFilterPreferences.from(it) }
            // Null preferences are sent when there is no model.
            when (val r = dashboardManager.renewItems(preferences)) {
                is Result.Success ->
                    setSourceData(r.value)
                is Result.Error ->
                    viewStateMutable.value =
                        FilterState.Error(r.value.toDialogMessage(this@EventsFilterViewModel))
            }
        }
    }

    /**
     * Unlike onCloseClicked, this does not write the selections to sharedPreferenceStorage.
     */
    override fun onApplyClicked() {
        viewStateMutable.value = FilterState.Completed(sourceData)
    }

    override fun onClearClicked() {
        viewModelScope.launch {
            viewStateMutable.value = FilterState.LoadingState
            // Passes null where toggleFilter passes the current selections.
            when (val r = dashboardManager.renewItems(null)) {
                is Result.Success ->
                    setSourceData(r.value)
                is Result.Error ->
                    viewStateMutable.value =
                        FilterState.Error(r.value.toDialogMessage(this@EventsFilterViewModel))
            }
        }
    }

    override fun onCloseClicked() {
        val preferences = selectedFilters?.let { EventsFilterPreferences.from(it) }
        // Saves the current selections, or null when no model exists, before closing.
        sharedPreferenceStorage.preferredEventFilters = preferences

        viewStateMutable.value = FilterState.Completed(sourceData)
    }

    companion object {
        fun createErrorState(vm: EventsFilterViewModel, error: ErrorStrings = ErrorStrings.UNKNOWN_LOAD_ERROR) =
            LocalizableError(error.key).toDialogMessage(vm)
    }
}
