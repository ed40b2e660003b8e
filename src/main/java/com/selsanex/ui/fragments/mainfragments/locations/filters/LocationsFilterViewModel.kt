/*
 * Drives the locations filter sheet: applyFilterInput asks filterDataFactory for a data model,
 * writes a plural results title and publishes Loaded, or Error when no model comes back. The
 * derived LiveData read the model out of state, so isLoaded, isFilterActive and modifySelection
 * follow the latest Loaded or Completed state. The buttons move state to Idle, Completed or a
 * cleared selection. filterDataFactory must be set before any load, since a null factory yields
 * Error.
 */
package com.selsanex.ui.fragments.mainfragments.locations.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.events.filter.AbstractFilterStrings
import app.library.model.LocationFilterDataModel
import app.library.model.LocationFilterFactory
import app.library.model.LocationFilterSelectionInput
import app.locations.filter.FilterViewState
import app.settings2.PluralCategory
import app.settings2.StringSource
import app.strings.ErrorStrings
import app.strings.LocalizableError
import app.strings.LocationStrings
import dismissal.AnalyticsTracker
import app.support.LibraryInfoProvider
import app.ui.common.DialogMessage
import app.util.toDialogMessage

class LocationsFilterViewModel(
    stringsDataSource: StringSource,
    dismissActionDescriptionProvider: AnalyticsTracker,
    libraryInformationProvider: LibraryInfoProvider
) : AbstractFilterStrings(stringsDataSource, dismissActionDescriptionProvider, libraryInformationProvider) {

    var filterDataFactory: LocationFilterFactory? = null
    private val _state = MutableLiveData<FilterViewState>()
    val state: LiveData<FilterViewState> = _state
    /**
     * Loaded and Completed both carry the model; Idle and Error map to null. As a
     * Transformations.map result, its value is only kept current while isFilterActive, which maps
     * it, has an observer.
     */
    private val _filterData: LiveData<LocationFilterDataModel?> = Transformations.map(state) {
        when (it) {
            is FilterViewState.Loaded -> it.dataModel
            is FilterViewState.Completed -> it.dataModel
            else -> null
        }
    }
    /**
     * Stays false: nothing in this class updates it.
     */
    override val isLoading: LiveData<Boolean> by lazy { MutableLiveData(false) }
    val isLoaded: LiveData<Boolean> = Transformations.map(state) {
        it is FilterViewState.Loaded
    }
    override val isFilterActive: LiveData<Boolean> = Transformations.map(_filterData) {
        // Active when at least one filter is selected; no model counts as inactive.
        it?.let { data -> data.selectionInput.selectedFilterCount() > 0 } ?: false
    }
    /**
     * Same LiveData object as isLoaded, so search is enabled only in the Loaded state.
     */
    override val isSearchEnabled: LiveData<Boolean> = isLoaded
    private val _resultsText = MutableLiveData<String>()
    override val title: LiveData<String> = _resultsText
    override val subtitle: String by lazy { getString(LocationStrings.FILTER_TITLE.key) }

    fun loadErrorMessage(): DialogMessage =
        LocalizableError(ErrorStrings.UNKNOWN_LOAD_ERROR.key, ErrorStrings.ERROR.key).toDialogMessage(this)

    /**
     * With no input the factory builds its default model; otherwise it builds one from the given
     * selection.
     */
    fun applyFilterInput(filterInput: LocationFilterSelectionInput? = null) {
        val filterData: LocationFilterDataModel? = if (filterInput != null) {
            filterDataFactory?.create(filterInput)
        } else {
            filterDataFactory?.create()
        }
        // A null model gives a count of 0, so the title is computed for zero results while the
        // state becomes Error.
        val count = filterData?.filteredLocations?.size ?: 0
        _resultsText.value = getQuantityString(
            hashMapOf(
                PluralCategory.ZERO to LocationStrings.FILTER_VIEW_RESULTS_ZERO.key,
                PluralCategory.ONE to LocationStrings.FILTER_VIEW_RESULTS_ONE.key,
                PluralCategory.OTHER to LocationStrings.FILTER_VIEW_RESULTS_OTHER.key
            ),
            count
        )
        _state.value = if (filterData != null) {
            FilterViewState.Loaded(filterData)
        } else {
            FilterViewState.Error(loadErrorMessage())
        }
    }

    fun modifySelection(modify: (LocationFilterSelectionInput) -> LocationFilterSelectionInput) {
        // Returns without loading when no model is held, for example before the first successful
        // load or after close.
        val selection = _filterData.value?.selectionInput ?: return
        applyFilterInput(modify(selection))
    }

    /**
     * Idle maps the data model to null, so later selection changes are ignored until a new load.
     */
    override fun onCloseClicked() {
        _state.value = FilterViewState.Idle
    }

    override fun onApplyClicked() {
        // Completed keeps the current model readable; without one, the sheet shows the load error
        // instead.
        _state.value = _filterData.value?.let { dataModel -> FilterViewState.Completed(dataModel) }
            ?: FilterViewState.Error(loadErrorMessage())
    }

    /**
     * Clearing goes through modifySelection, so it reloads the data and title and does nothing
     * when no model is held.
     */
    override fun onClearClicked() = modifySelection(LocationFilterSelectionInput::clearSelection)
}
