/*
 * Holds one library's settings as a single immutable value: its ID, language tag, custom links,
 * branding, branches, localized messages, barcode format, and on/off flags for features such as
 * events and interlibrary loans.
 */
package app.library.model

import com.selsanex.core.datamodels.BranchData

/**
 * Equality and copy() cover every field; nullable fields may be absent, while lists, the map and
 * every flag but isNumericPasswordRequired always hold a value.
 */
data class LibraryInformation(
    val libraryID: Int,
    val currentLanguageTag: String?,
    val customLinks: List<MobileAppCustomLink>,
    val isNumericPasswordRequired: Boolean?,
    val hasHomeBranchAsPickupLocation: Boolean,
    val homeLink: String?,
    val learnMoreLink: String?,
    val libraryCardBarcodeFormat: BarcodeType,
    val feedback: Feedback?,
    val fullName: String?,
    val branding: Branding?,
    val localizedMessages: Map<String, String>,
    val branchList: List<BranchData>,
    val webWhitelistEntries: List<String>,
    val isAccountMessagesEnabled: Boolean,
    val isBorrowingHistoryEnabled: Boolean,
    val isCustomLocationUrlEnabled: Boolean,
    val isAppsEnabled: Boolean,
    val isEventsEnabled: Boolean,
    val isInterlibraryLoansEnabled: Boolean,
    val isSuggestedPurchasesEnabled: Boolean,
    val checkout: Checkout?
)
