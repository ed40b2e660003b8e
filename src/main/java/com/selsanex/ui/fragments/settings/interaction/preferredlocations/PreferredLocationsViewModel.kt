/*
 * Backs the preferred-locations settings screen. It loads the library's branches from the branding
 * and fills in their addresses from the location list API. It then splits them into the preferred
 * ones, in stored code order, and those still free to pick. Loading runs on creation and whenever
 * the callback is invoked, always as branch list, selected branches, then available branches,
 * since the last two read the branches the first one sets. Add, edit and delete actions build a
 * new code list from the stored preferences, raise the loading flag and pass the list to
 * updatePreferredLocations in the view model scope; a failed action posts an unknown-error message
 * instead.
 */
package com.selsanex.ui.fragments.settings.interaction.preferredlocations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.loading.ActionCallback
import app.ui.settings.preferredlocations.PreferredLocationAction
import app.ui.settings.preferredlocations.updatePreferredLocations
import app.library.model.Branding
import app.library.model.Result
import app.strings.CommonStrings
import app.strings.DialogStrings
import app.strings.ErrorStrings
import app.strings.LocationStrings
import app.strings.SettingsStrings
import dismissal.AnalyticsTracker
import app.settings2.StringSource
import b.b.k.c.session.UserSessionPreferences
import app.support.DialogResult
import app.support.LibraryInfoProvider
import app.data.net.LibraryQueryApi
import app.ui.common.DialogMessage
import app.util.getStringValueWithParams
import com.selsanex.core.datamodels.BranchData
import com.selsanex.crrl.R
import kotlinx.coroutines.launch

class PreferredLocationsViewModel(
    private val stringsDataSource: StringSource,
    val libraryManager: LibraryQueryApi,
    val sharedPreferenceStorage: UserSessionPreferences,
    private val dismissActionDescriptionProvider: AnalyticsTracker,
    val libraryInformationProvider: LibraryInfoProvider
) : ViewModel(), StringSource by stringsDataSource, AnalyticsTracker by dismissActionDescriptionProvider,
    ActionCallback {


    /**
     * The branch an EDIT replaces; when it is null or its code is not among the stored codes, the
     * edit fails and posts the error message.
     */
    var selectedBranch: BranchData? = null
    private var branches: List<BranchData> = emptyList()

    private val mutableViewState = MutableLiveData<DialogResult<List<BranchData>>>(DialogResult.Idle)
    /**
     * Identity map, so observers get a read-only view of the same state values.
     */
    val viewState: LiveData<DialogResult<List<BranchData>>> = Transformations.map(mutableViewState) { it }

    private val mutableSelectedBranches = MutableLiveData<List<BranchData>>()
    val selectedBranches: LiveData<List<BranchData>> = mutableSelectedBranches

    private val mutableBranchList = MutableLiveData<List<BranchData>>()
    val branchList: LiveData<List<BranchData>> = mutableBranchList

    val mutableErrorMessage: MutableLiveData<String> = MutableLiveData()
    val errorMessage: LiveData<String> = mutableErrorMessage

    val preferredLocationsTitle by lazy { stringsDataSource.getString(LocationStrings.PREFERRED_LOCATIONS.key) }
    /** The loading overlay's text while the picker saves. */
    val progressMessage by lazy { stringsDataSource.getString(CommonStrings.LOADING_ACCESSIBILITY_LABEL.key) }
    val chooseLocationTitle by lazy { stringsDataSource.getString(LocationStrings.CHOOSE_LOCATION.key) }
    val branding: Branding? by lazy { libraryInformationProvider.getBranding()?.branding }

    // At most three preferred locations, and no more than the library has branches
    val canAddMore: LiveData<Boolean> = Transformations.map(selectedBranches) { it.size < 3 && it.size < (libraryInformationProvider.getBranding()?.branchList?.size ?: 0) }

    val removeConfirmationDialog by lazy {
        DialogMessage(
            title = getString(LocationStrings.REMOVE_LOCATION.key),
            description = getString(LocationStrings.PREFERRED_LOCATION_REMOVE_CONFIRMATION.key),
            positiveActionText = getString(CommonStrings.CONFIRM.key),
            negativeActionText = getString(SettingsStrings.CANCEL.key)
        )
    }

    val removeBlockedDialog by lazy {
        DialogMessage(
            title = getString(LocationStrings.REMOVE_LOCATION.key),
            description = getString(LocationStrings.PREFERRED_LOCATION_CANNOT_REMOVE_CONFIRMATION.key),
            positiveActionText = getString(DialogStrings.OKAY.key),
        )
    }

    /** The dialogs the row menu's remove shows (LocationSelectionAction). */
    val deleteDialogMessage: LiveData<DialogMessage> by lazy { MutableLiveData(removeConfirmationDialog) }
    /**
     * Each of these live data is created once, on first use, and holds the fixed dialog built
     * above.
     */
    val lastLocationDialogMessage: LiveData<DialogMessage> by lazy { MutableLiveData(removeBlockedDialog) }

    /** The preferred branches now shown. */
    fun getLocations(): List<BranchData> = selectedBranches.value.orEmpty()

    /**
     * Read once when the view model is built; selection and filtering use this list, while actions
     * read the stored preferences afresh.
     */
    var preferredCodes: List<String> = sharedPreferenceStorage.preferredLocationIdentifiers ?: emptyList()
    val mutableIsLoading = MutableLiveData(false)
    var isLoading: LiveData<Boolean> = mutableIsLoading

    /**
     * Placed after every property above, since loadLocations reads preferredCodes and the live
     * data fields, which would not be set yet if this block ran earlier.
     */
    init {
        loadLocations()
    }

    override fun invoke() {
        loadLocations()
    }

    /**
     * Example: stored codes A, B with selectedBranch code B; an EDIT with branch C gives A, C,
     * while a DELETE of an absent code returns false and ends in the error message. ADD always
     * succeeds because ArrayList.add returns true, and a branch without a code fails every action.
     */
    fun applyLocationAction(locationAction: PreferredLocationAction, branchData: BranchData) {
        val locationPreferences = branchData.code?.let { code ->
            val locationCodes = ArrayList(sharedPreferenceStorage.preferredLocationIdentifiers ?: emptyList())
            when (locationAction) {
                PreferredLocationAction.ADD -> locationCodes.add(code)
                // Swaps the currently selected branch for the new one
                PreferredLocationAction.EDIT -> locationCodes.indexOfFirst { it == selectedBranch?.code }.let {
                    if (it >= 0) {
                        locationCodes[it] = code
                    }
                    it >= 0
                }
                PreferredLocationAction.DELETE -> locationCodes.remove(code)
            }.let {
                if (it) locationCodes else null
            }
        }

        if (locationPreferences == null) {
            mutableErrorMessage.value = getStringValueWithParams(ErrorStrings.UNKNOWN_ERROR.key, HashMap())
        } else {
            // The flag is only raised here; no code in this class lowers it.
            mutableIsLoading.value = true
            viewModelScope.launch { updatePreferredLocations(locationPreferences) }
        }
    }

    fun loadLocations() {
        mutableViewState.value = DialogResult.Dismissed
        viewModelScope.launch {
            // Order matters: the next two steps read branches, which this call sets.
            updateBranchList()
            updateSelectedBranches()
            filterAvailableBranches()
        }
    }

    private suspend fun updateBranchList() {
        // Rebuilt from the branding on each load; without branding both lists end up empty.
        branches = libraryInformationProvider.getBranding()?.branchList ?: emptyList()
        val locationResult = libraryManager.getLocationList()
        // Addresses are only refreshed when the location list could be loaded
        if (locationResult is Result.Success) {
            // Locations without an id are dropped, and for a repeated id the last one wins, as
            // toMap keeps the last pair.
            val locationInfoMap =
                locationResult.value.mapToData().mapNotNull { locationData ->
                    locationData.id?.let { it to locationData }
                }.toMap()
            // A branch whose code has no matching location gets a null address.
            branches.forEach { branch ->
                branch.address = branch.code?.let { locationInfoMap[it] }?.address?.locationAddress()
            }
        }
    }

    /**
     * Publishes the branches whose code is not in preferredCodes; a branch with a null code is
     * never filtered out.
     */
    fun filterAvailableBranches() {
        mutableBranchList.value = applyBranchFilter()
    }

    /**
     * The branches that are not preferred yet.
     */
    fun applyBranchFilter(): List<BranchData> = branches.filterNot { preferredCodes.contains(it.code) }


    fun updateSelectedBranches() {
        // Keeps the stored order and drops codes with no matching branch, so codes X, A over
        // branches A, B yield just A.
        val preferredLocations =
            preferredCodes.mapNotNull { code -> branches.find { it.code == code } }
        mutableSelectedBranches.value = preferredLocations
        // An empty selection shows the no-location message with its icon rather than an empty
        // success.
        mutableViewState.value = if (preferredLocations.isNotEmpty()) {
            DialogResult.Success(preferredLocations)
        } else {
            val message = getString(LocationStrings.NO_LOCATION_FOUND.key)
            DialogResult.Action(
                message,
                R.drawable.ic_location_icon
            )
        }
    }


}
