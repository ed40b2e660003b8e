/*
 * Runs a checkout screen: scan outcomes become barcode searches or snackbar errors, a chosen
 * format is checked out through the search API, and each successful result is added to a
 * checked-out list. Each piece of state is a private or public mutable LiveData written here,
 * paired with a read-only LiveData for the view to observe. The item count, footer text and
 * empty-state text are all derived from the checked-out list. checkOut reads barcode and
 * searchResult, so both must be filled before the view calls it.
 */
package com.selsanex.ui.fragments.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.data.net.SearchApi
import app.library.model.BarcodeScannerResponse
import app.library.model.BibSearchMapper
import app.library.model.CheckoutRequest
import app.library.model.Result
import app.strings.ApiError
import app.strings.CheckoutStrings
import app.strings.CommonStrings
import app.strings.LocalizableError
import app.strings.StringKey
import barcode.BarcodeFormat
import dismissal.AnalyticsTracker
import dismissal.NavigationIcon
import b.b.k.c.session.UserSessionPreferences
import app.settings2.PluralCategory
import app.settings2.StringSource
import app.barcode.scanner.BarcodeError
import app.barcode.scanner.format
import app.checkout.CheckoutMode
import app.checkout.CheckoutMode.MANUAL
import app.checkout.CheckoutMode.SCANNER
import app.checkout.ScanErrorType
import app.checkout.searchBarcode
import app.support.DialogResult
import app.support.LibraryInfoProvider
import app.ui.Priority
import app.util.getStringValueWithParams

import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.CheckedOutItem
import com.selsanex.core.datamodels.SearchBibData

import kotlinx.coroutines.launch

/**
 * String lookups made on this, such as getString and getQuantityString, are served by the
 * delegated constructor arguments, so the view model can format its own text.
 */
class CheckoutViewModel(
    private val stringsDataSource: StringSource,
    private val dismissActionDescriptionProvider: AnalyticsTracker,
    private val libraryInformationProvider: LibraryInfoProvider,
    val bibManager: SearchApi,
    val searchResultsFactory: BibSearchMapper,
    private val sharedPreferenceStorage: UserSessionPreferences
) : ViewModel(), StringSource by stringsDataSource, AnalyticsTracker by dismissActionDescriptionProvider {

    /**
     * The libraryName placeholder is filled from getErrorText(); being lazy, the text is built on
     * first access and then reused for the life of the view model.
     */
    val scanHintText by lazy { getStringValueWithParams(CheckoutStrings.BARCODE_SCAN_HINT.key, hashMapOf("libraryName" to getErrorText())) }

    val dismissAction by lazy { NavigationIcon.NONE }

    val checkoutLabel by lazy { getString(CheckoutStrings.CHECKOUT.key) }

    val closeText by lazy { getString(CommonStrings.NAVIGATE_CLOSE.key) }

    val finishText by lazy { getString(CheckoutStrings.CHECKOUT_FINISH_TEXT.key) }

    val noItemsText by lazy { getString(CheckoutStrings.NO_ITEMS.key) }

    val branding by lazy {
        libraryInformationProvider.getBranding()?.branding
    }

    val successMessage by lazy { getString(CheckoutStrings.CHECKOUT_SUCCESS_MESSAGE.key) }
    val errorTitle by lazy {getString(CheckoutStrings.CHECKOUT_ERROR_TITLE.key) }
    val errorDetailTitle by lazy {getString(CheckoutStrings.CHECKOUT_ERROR_DETAIL_TITLE.key) }
    val errorMessage by lazy { getStringValueWithParams(CheckoutStrings.CHECKOUT_ERROR_MESSAGE.key, hashMapOf("libraryName" to getErrorText())) }
    val viewErrorText by lazy { getString(CheckoutStrings.CHECKOUT_VIEW_ERROR_TEXT.key) }

    val flashlightOnText by lazy { getString(StringKey.FLASHLIGHT_ON.key) }
    val flashlightOffText by lazy { getString(StringKey.FLASHLIGHT_OFF.key) }

    val keyboardIconText by lazy { getString(CheckoutStrings.CHECKOUT_KEYBOARD_ICON_TEXT.key) }

    /**
     * handleScanOutcome checks a scan's reported type against these formats, comparing each one's
     * format value with the response type.
     */
    val barcodeFormats by lazy {
        setOf(
            BarcodeFormat.CODABAR,
            BarcodeFormat.CODE_128,
            BarcodeFormat.CODE_39,
            BarcodeFormat.ITF
        )
    }

    /**
     * Starts in SCANNER mode; snackbar messages and resumed scanning in handleScanOutcome depend
     * on which mode is current.
     */
    private val screenStateMutable = MutableLiveData(SCANNER)
    val screenState: LiveData<CheckoutMode> = screenStateMutable

    val searchResultMutable = MutableLiveData<Pair<SearchBibData, BibAvailabilityFormat>>()
    val searchResult: LiveData<Pair<SearchBibData, BibAvailabilityFormat>> = searchResultMutable

    val viewStateMutable = MutableLiveData<DialogResult<CheckedOutItem>>(DialogResult.Dismissed)
    /**
     * The identity map gives the view a read-only LiveData that starts as Dismissed.
     */
    val viewState: LiveData<DialogResult<CheckedOutItem>> = Transformations.map(viewStateMutable) { it }

    val snackbarMutable = MutableLiveData<BarcodeError>()
    val snackbar: LiveData<BarcodeError> = snackbarMutable

    val continueScanningMutable = MutableLiveData<Boolean>()
    val continueScanning: LiveData<Boolean> = continueScanningMutable

    /**
     * This list is changed in place and then set again; setValue dispatches even when it is the
     * same instance, so observers and the derived counts still update.
     */
    val checkedOutItemsMutable = MutableLiveData<MutableList<CheckedOutItem>>(mutableListOf())
    val checkedOutItems:LiveData<MutableList<CheckedOutItem>> = checkedOutItemsMutable

    val checkedOutItemsCount: LiveData<Int> = Transformations.map(checkedOutItems) { it.size }
    /**
     * For example, a count of 0 shows closeText and a count of 3 shows finishText.
     */
    val footerButtonText: LiveData<String> = Transformations.map(checkedOutItemsCount) { if (it > 0) finishText else closeText }
    /**
     * A positive count picks the ONE or OTHER plural key through getQuantityString; zero falls
     * back to noItemsText.
     */
    val emptyStateText: LiveData<String> = Transformations.map(checkedOutItemsCount) {
        if (it > 0) {
            this.getQuantityString(
                hashMapOf(
                    PluralCategory.ONE to CheckoutStrings.CHECKOUT_ITEM_ONE.key,
                    PluralCategory.OTHER to CheckoutStrings.CHECKOUT_ITEM_MANY.key
                ),
                it
            )
        } else noItemsText
    }

    private val announcementMutable = MutableLiveData<String>()
    val announcement: LiveData<String> = announcementMutable

    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    /**
     * Holds the last barcode whose type was rejected; a later scan of the same value is neither
     * searched nor reported again.
     */
    var lastScannedBarcode: String? = null
    /**
     * checkOut reads this but nothing here assigns it, so it must be set before checkOut runs.
     */
    var barcode: String? = null
    /**
     * Moves the dialog state to Loading, then to Success with the new item or to an Action
     * carrying error text.
     */
    fun checkOut(format: BibAvailabilityFormat) {
        viewStateMutable.value = DialogResult.Loading
        // No request is built unless both the format's metadataId and the current barcode are
        // non-null; without a request the view state moves from Loading to the generic error.
        val request = format.metadataId?.let {
            barcode?.let { barcode ->
                CheckoutRequest(
                    sharedPreferenceStorage.accountId,
                    it,
                    barcode = barcode
                )
            }
        }
        if (request == null) {
            viewStateMutable.value = DialogResult.Action(errorMessage, null)
            return
        }
        // request is known to be non-null past the early return above.
        request?.let {
            // The request runs on viewModelScope, so it is cancelled if the view model is cleared
            // before it completes.
            viewModelScope.launch {
                when (val result = bibManager.checkoutItems(it)) {
                    is Result.Success -> {
                        val resultModel = result.value.mapToData()
                        // Only a result with a metadataId is given the current search result and
                        // barcode, which the duplicate check in handleScanOutcome compares
                        // against.
                        if (resultModel.metadataId != null) {
                            resultModel.searchBibData = searchResult.value?.first
                            resultModel.bibAvailabilityFormat = searchResult.value?.second
                            resultModel.barcode = barcode
                        }
                        (checkedOutItems.value ?: mutableListOf()).apply {
                            add(resultModel)
                            checkedOutItemsMutable.value = this
                        }
                        viewStateMutable.value = DialogResult.Success(resultModel)
                    }
                    is Result.Error -> when (val error = result.value) {
                        is ApiError.UnknownError -> {
                            viewStateMutable.value = DialogResult.Action(errorMessage, null)
                        }
                        is ApiError.NetworkError -> {
                            viewStateMutable.value = DialogResult.Action(getString(error.errorKey), null)
                        }
                        is ApiError.ServerError -> {
                            viewStateMutable.value = DialogResult.Action(error.errorKey, null)
                        }
                        is ApiError.ConflictError -> {
                            announcementMutable.value = error.message
                            viewStateMutable.value = DialogResult.Action(error.errorKey, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Scanning can only be resumed in SCANNER mode; for example, passing true while in MANUAL mode
     * stores false.
     */
    fun setContinueScanningEnabled(isEnabled: Boolean) {
        continueScanningMutable.value = isEnabled && screenState.value == SCANNER
    }

    /**
     * A mapped LiveData only updates while observed, so this gives 0 until the count has an active
     * observer.
     */
    fun getItemCount() = checkedOutItemsCount.value ?: 0

    /**
     * Checks a scan in three steps: against items already checked out, against the supported
     * formats, and against lastScannedBarcode.
     */
    fun handleScanOutcome(scanOutcome: Result<BarcodeScannerResponse?, LocalizableError>) {
        when (scanOutcome) {
            is Result.Success -> {
                val response = scanOutcome.value
                val barcodeRaw = response?.barcodeValue
                // A barcode matching an item already in the list gives a neutral snackbar and no
                // new search.
                val foundItem =
                    checkedOutItems.value?.firstOrNull { it.barcode == response?.barcodeValue }
                val foundSameItem = foundItem != null
                if (foundSameItem) {
                    snackbarMutable.value = BarcodeError(getString(CheckoutStrings.CHECKOUT_ERROR_ALREADY_CHECKED_OUT_TEXT.key), null, severityLevel = Priority.NEUTRAL)
                    if (screenState.value == SCANNER) {
                        continueScanningMutable.value = true
                    }
                    return
                }
                // A barcode without a reported type is accepted; otherwise its type must be a supported format
                val foundValidCode = response?.type == null || barcodeFormats.any {
                    it.format == response.type
                }
                if (foundValidCode) {
                    // For example, with lastScannedBarcode "A", a scan of "B" starts a search,
                    // while a scan of "A" or an empty value only resumes scanning.
                    if (!barcodeRaw.isNullOrEmpty() && barcodeRaw != lastScannedBarcode) {
                        viewModelScope.launch { searchBarcode(barcodeRaw) }
                    } else {
                        continueScanningMutable.value = true
                    }
                } else {
                    // The invalid-code snackbar is shown once per distinct barcode and only in
                    // SCANNER mode, so holding the same code before the camera does not repeat it.
                    if (screenState.value == SCANNER && (lastScannedBarcode == null || lastScannedBarcode != response?.barcodeValue))
                        snackbarMutable.value = BarcodeError(
                            getStringValueWithParams(
                                CheckoutStrings.CHECKOUT_INVALID_CODE.key,
                                mapOf("libraryName" to getErrorText())
                            ),
                            null
                        )
                    // Recorded even in MANUAL mode, so a later scan of the same value skips the
                    // search as well.
                    lastScannedBarcode =
                        barcodeRaw
                    // In MANUAL mode a rejected code is reported as bib-not-found, with the
                    // barcode attached.
                    if (screenState.value == MANUAL) showBibNotFound(lastScannedBarcode.orEmpty())
                    if (screenState.value == SCANNER) continueScanningMutable.value = true
                }
            }
            is Result.Error -> {
                // The error text gets the same libraryName parameter; scanning is not resumed on
                // this path.
                val errorMessage = scanOutcome.value.resolve(this, hashMapOf("libraryName" to getErrorText()))
                snackbarMutable.value = BarcodeError(errorMessage, null, ScanErrorType.BARCODE_NOT_DETECTED)
            }
        }
    }

    fun setScreenState(checkoutScreen: CheckoutMode) {
        screenStateMutable.value = checkoutScreen
    }

    fun setLoading(isLoading: Boolean) {
        loadingMutable.value = isLoading
    }

    /**
     * Attaches the scanned barcode and the BIB_NOT_FOUND type, so the snackbar can show which code
     * failed.
     */
    fun showBibNotFound(scannedBarcode: String) {
        snackbarMutable.value = BarcodeError(getStringValueWithParams(CheckoutStrings.CHECKOUT_BARCODE_ERROR.key, mapOf("libraryName" to getErrorText())), scannedBarcode, ScanErrorType.BIB_NOT_FOUND)
    }
}
