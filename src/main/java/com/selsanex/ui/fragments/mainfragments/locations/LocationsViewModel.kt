/*
 * Loads the library's location list, adds preference, opening-status and distance data to each
 * entry, filters it, and hands the result to the screen as LiveData. Construction calls load,
 * which sets the view state to Dismissed and launches getLocations. A successful fetch publishes
 * either a Success list or an Action saying nothing was found; a failed fetch publishes an Action
 * with a refresh button label. The init block derives the location list and the selected location
 * from the view state through MediatorLiveData sources. onRefresh either fetches again or only
 * recomputes and re-filters the cached allFetchedLocations.
 */
package com.selsanex.ui.fragments.mainfragments.locations

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.library.model.Branding
import app.library.model.LocationFilterFactory
import app.library.model.LocationFilterSelectionInput
import app.library.model.OpenState
import app.library.model.Result
import app.strings.ErrorStrings
import app.strings.LocaleProvider2
import app.strings.LocationStrings
import app.settings2.FeatureFlag
import app.settings2.FeatureFlagProvider
import app.settings2.StringSource
import b.b.k.c.session.UserSessionPreferences
import app.support.DialogResult
import app.support.LibraryInfoProvider
import app.support.LocationTracker
import app.data.net.LibraryQueryApi
import app.locations.di.LocationUpdateHandler
import app.locations.di.VisibilityMapper
import app.ui.loading.ActionCallback
import com.selsanex.core.datamodels.LocationData
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.getCurrentAvailabilityStatus
import app.util.getStringValueWithParams
import app.util.hasLocationPermissions
import app.util.toSpannableString
import distance.addDistances
import distance.filterLocations

class LocationsViewModel(
    val stringsDataSource: StringSource,
    private val context: Context,
    private val localeProvider: LocaleProvider2,
    private val sharedPreferenceStorage: UserSessionPreferences,
    private val libraryManager: LibraryQueryApi,
    private val libraryInformationProvider: LibraryInfoProvider,
    private val featureFlagProvider: FeatureFlagProvider
) : ViewModel(), ActionCallback, StringSource by stringsDataSource, FeatureFlagProvider by featureFlagProvider {

    /**
     * Entry point for ActionCallback; it runs the same path as construction, so the view state
     * goes back to Dismissed before the new fetch.
     */
    override fun invoke() {
        load()
    }

    /**
     * Uses the device default locale when the provider returns null.
     */
    val locale: Locale
        get() = localeProvider.getLocale() ?: Locale.getDefault()

    /**
     * Rebuilt on every successful fetch from all locations and the facility types; it stays null
     * until the first success, and filterLocations receives it as it is.
     */
    var locationFilters: LocationFilterFactory? = null

    val enableLocationTitle by lazy { this.getString(LocationStrings.ENABLE_LOCATION_TITLE.key) }
    val enableLocationSubtitle by lazy { this.getString(LocationStrings.ENABLE_LOCATION_SUBTITLE.key) }
    val enableLocationButtonTitle by lazy { this.getString(LocationStrings.ENABLE_LOCATION_BUTTON_TITLE.key) }

    val branding: Branding? by lazy {
        this@LocationsViewModel.libraryInformationProvider.getBranding()?.branding
    }

    val customLocationUrlEnabled by lazy {
        featureFlagProvider.isFeatureEnabled(FeatureFlag.CUSTOM_LOCATION_URL)
    }

    /**
     * Lazy, so the tracker and its update handler are only created on first use; getLocations
     * first touches it only after a success with location permissions held.
     */
    val permissionHelper by lazy { LocationTracker(context, LocationUpdateHandler(this)) }

    private val _viewState = MutableLiveData<DialogResult<List<LocationData>>>(DialogResult.Idle)
    /**
     * An identity map, so callers get a read-only view of the mutable state.
     */
    val viewState: LiveData<DialogResult<List<LocationData>>> = Transformations.map(_viewState) { it }

    private val _loadingStatus = MutableLiveData<Boolean>(false)
    val loadingStatus: LiveData<Boolean> = _loadingStatus

    private val _locationList = MediatorLiveData<List<LocationData>>()

    /**
     * Last successful fetch with preference data added but no filters applied; it is cleared on
     * error, so a later non-manual refresh publishes the "no location found" Action.
     */
    private var allFetchedLocations: List<LocationData> = emptyList()
    val locationList: MutableLiveData<List<LocationData>> = _locationList

    private val _selectedLocation = MediatorLiveData<LocationData>()
    val selectedLocation: LiveData<LocationData> = _selectedLocation

    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing: MutableLiveData<Boolean> = _refreshing

    private var _filterState = MutableLiveData<LocationFilterSelectionInput?>(null)
    val filterState: MutableLiveData<LocationFilterSelectionInput?>
        get() = _filterState

    /**
     * A null filter state counts as zero selected filters.
     */
    val filterCount: LiveData<Int> = Transformations.map(_filterState) {

        return@map it?.selectedFilterCount() ?: 0
    }

    /**
     * Each new view state switches to a fresh mapping over the filter state, so visibility is
     * recomputed when either changes; only the fetch-error Action here passes a negativeText.
     */
    val errorVisible: LiveData<Boolean> = Transformations.switchMap(_viewState) {
        val isSuccess: Boolean = it is DialogResult.Success
        val isActionRequired = (it is DialogResult.Action) && (it.negativeText != null)
        return@switchMap Transformations.map(
            _filterState,
            VisibilityMapper(isSuccess, isActionRequired)
        )

    }

    private val _lastLocation = MutableLiveData<Location>()

    val lastLocation: MutableLiveData<Location> = _lastLocation


    private val _locationPermissionGranted = MutableLiveData<Boolean>(false)

    private val _showLocationRationale = MutableLiveData<Boolean>(false)
    val showLocationRationale: MutableLiveData<Boolean> = _showLocationRationale

    private val _singleLocationFound = MutableLiveData<Boolean>()
    val singleLocationFound: LiveData<Boolean> = _singleLocationFound

    /**
     * Whether the device location service is on; set by the screens that check it.
     */
    val gpsEnabled = MutableLiveData<Boolean>()


    private val _detailState = MutableLiveData<LocationsScreenState>()
    val detailState: LiveData<LocationsScreenState> = _detailState

    /**
     * For example, a list of three locations fills the LOCATION_COUNT string with count "3".
     */
    val locationCountText: LiveData<String> = Transformations.map(locationList) {
        it.size.let { size ->
            getStringValueWithParams(
                stringsDataSource,
                LocationStrings.LOCATION_COUNT.key,
                hashMapOf("count" to size.toString())
            )
        }
    }


    /**
     * An empty list never becomes an empty Success; it becomes an Action carrying the no-location
     * message and icon.
     */
    fun publishLocations(locations: List<LocationData>) {

        _viewState.value = when {
            locations.isNotEmpty() -> {
                DialogResult.Success(locations)
            }

            else -> {
                DialogResult.Action(
                    getString(LocationStrings.NO_LOCATION_FOUND.key),
                    com.selsanex.crrl.R.drawable.ic_location_icon,
                )
            }
        }

    }

    /**
     * Sets LiveData values directly, so it must resume on the main thread; callers launch it in
     * viewModelScope.
     */
    suspend fun getLocations() {
        val result = libraryManager.getLocationList()
        when (result) {
            is Result.Success -> {

                val fetchedLocations = result.value

                // The per-location work runs on Dispatchers.Default, and the result comes back
                // before any LiveData is touched.
                val allLocations =
                    withContext(Dispatchers.Default) {
                        fetchedLocations.mapToData().apply {
                            setPreferredLocations()
                        }
                    }

                this.locationFilters = LocationFilterFactory(
                    allLocations,
                    fetchedLocations.entities.facilityTypes?.values?.toList() ?: listOf()
                )

                allFetchedLocations = allLocations

                // The current filter selection is applied again, so active filters still hold
                // after a reload.
                val locations = filterLocations(
                    allLocations,
                    this.locationFilters, _filterState.value
                )

                publishLocations(locations)

                _singleLocationFound.value = locations.size == 1

                // Exactly one filtered location opens its detail; for example, 0 or 2 results give
                // EmptyLocationState.
                _detailState.value = when {
                    locations.size == 1 -> LocationsScreenState.Detail(locations[0])
                    else -> LocationsScreenState.EmptyLocationState
                }
                // Location updates start only when permissions are already granted; nothing here
                // asks for them.
                if (context.hasLocationPermissions()) {

                    permissionHelper.requestUpdates()
                }

            }

            is Result.Error -> {
                allFetchedLocations = emptyList()
                // The error value produces its own message, using this ViewModel as the string
                // source.
                val errorMessage = (result.value).resolve(this@LocationsViewModel)
                _viewState.value = DialogResult.Action(
                    errorMessage,
                    com.selsanex.crrl.R.drawable.ic_error_alert,
                    negativeText = getString(ErrorStrings.REFRESH_BUTTON.key)
                )


            }
        }
    }

    private fun load() {
        // Set before the coroutine starts, so observers see a state change even when the new
        // result matches the old one.
        _viewState.value = DialogResult.Dismissed

        viewModelScope.launch {

            getLocations()
        }
    }


    fun stopRefreshing() {
        _refreshing.value = false
    }

    /**
     * Sources are wired before load runs, so the first published state reaches the derived list.
     */
    init {
        _viewState.let {
            _locationList.addSource(_viewState) {
                _locationList.value = when (it) {
                    is DialogResult.Success -> it.result
                    else -> emptyList()
                }

            }
        }
        // Empty lists are ignored, so the previous selection stays while the list is empty.
        _selectedLocation.addSource(locationList) {
            if (it.isNotEmpty()) {
                _selectedLocation.value = it[0]
            }
        }
        load()
    }

    fun onRefresh(isManual: Boolean) {
        // Both paths run in viewModelScope and write LiveData from the main thread.
        viewModelScope.launch {
            if (!isManual) {
                // Re-apply preferences and filters to the locations already loaded
                val locList = withContext(Dispatchers.Default) {
                    // setPreferredLocations changes the cached objects in place, so preference,
                    // opening status and distance reflect the current preferences, time and
                    // lastLocation.
                    allFetchedLocations.let {
                        it.setPreferredLocations()
                        filterLocations(it, locationFilters, _filterState.value)
                    }
                }
                publishLocations(locList)
            } else {
                // The flag stays true for the whole suspending fetch because both steps run in the
                // same coroutine.
                _loadingStatus.value = true
                getLocations()
                _loadingStatus.value = false
            }
        }
    }

    /**
     * Runs four passes in order: preference, opening status, formatted time from that status, then
     * distances. Reordering the middle two would format a stale or null status.
     */
    private fun List<LocationData>.setPreferredLocations() {
        // With no stored identifiers, an empty list is used, so no entry can match.
        val bookedLocationId = sharedPreferenceStorage.preferredLocationIdentifiers ?: emptyList()
        forEach {
            val preferredLocation: Boolean? = it.isPreferredBranch(bookedLocationId)
            it.isPreferred = preferredLocation
            it.preferenceDisplayText =
                getString(LocationStrings.PREFERRED_LOCATION_TITLE.key).takeIf { preferredLocation == true }

        }
        val loc = locale
        forEach {
            // The locale is read once before the loop and not on every iteration.
            it.latestAvailabilityStatus = it.getCurrentAvailabilityStatus(loc, this@LocationsViewModel) as Pair<OpenState, String>
        }

        val ctx = context
        forEach {
            it.formattedTime = it.latestAvailabilityStatus?.toSpannableString(ctx, this@LocationsViewModel)
        }

        // Distances are added only once a last location is known; otherwise any earlier distances
        // stay as they were.
        lastLocation.value?.let {
            addDistances(this,
                it,
                locale, this@LocationsViewModel)
        }

    }

    /**
     * Tells the screen whether to show the single-location detail or the list state.
     */
    sealed class LocationsScreenState {

        object EmptyLocationState : LocationsScreenState()
        data class Detail(val locationData: LocationData) : LocationsScreenState()
    }
}
