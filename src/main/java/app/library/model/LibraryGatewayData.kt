/*
 * Turns a gateway response holding a library, an entity map, localizations and branding into a
 * LibraryInformation. The current library's entity is found by turning the library id into an Int
 * key into entities.libraries, and validity and every entity-derived field of the mapping rest on
 * that single lookup.
 */
package app.library.model

data class LibraryGatewayData(
    val library: Library?,
    val entities: Entities?,
    val localizations: Localizations?,
    val branding: Branding?
) : MappableData<LibraryInformation> {

    // Entity of the current library, looked up in the entity map by the library's id
    private val currentLibraryEntity: LibraryEntityData?
        get() = library?.id?.let { id ->
            entities?.libraries?.get(id.toInt())
        }

    /**
     * Valid only when the map holds an entry for the library's id whose own id is non-null and
     * branding is present. A missing library id or an absent entry (id 7 with no key 7) fails.
     */
    override fun isValid() =
        currentLibraryEntity?.id != null && branding != null

    /**
     * Does not check isValid, so partial data still maps: with no library id, libraryID is 0 and
     * lists and messages are empty. Missing flags fall back per field: true for borrowing history,
     * custom location URL and apps, false for home-branch pickup, account messages, events,
     * interlibrary loans and suggested purchases, and the barcode format falls back to CODE_128.
     * The getter repeats the map lookup at each reference.
     */
    override fun mapToData() = LibraryInformation(
        libraryID = library?.id?.toInt() ?: 0,
        currentLanguageTag = localizations?.currentLanguage,
        customLinks = currentLibraryEntity?.mobileAppSettings?.customLinks ?: emptyList(),
        isNumericPasswordRequired = currentLibraryEntity?.numericPasswordRequired,
        hasHomeBranchAsPickupLocation = currentLibraryEntity?.homeBranchAsPickupLocation ?: false,
        homeLink = currentLibraryEntity?.homeLink,
        learnMoreLink = currentLibraryEntity?.mobileAppSettings?.learnMoreLink,
        libraryCardBarcodeFormat = currentLibraryEntity?.mobileAppSettings?.libraryCardBarcodeFormat ?: BarcodeType.CODE_128,
        feedback = currentLibraryEntity?.feedback,
        fullName = currentLibraryEntity?.fullName,
        branding = branding,
        localizedMessages = localizations?.messages ?: emptyMap(),
        branchList = currentLibraryEntity?.branches ?: emptyList(),
        webWhitelistEntries = currentLibraryEntity?.mobileAppSettings?.webWhitelistEntries ?: emptyList(),
        isAccountMessagesEnabled = currentLibraryEntity?.accountMessages ?: false,
        isBorrowingHistoryEnabled = currentLibraryEntity?.recentlyReturned ?: true,
        isCustomLocationUrlEnabled = currentLibraryEntity?.mobileAppSettings?.isCustomLocationUrlEnabled ?: true,
        isAppsEnabled = currentLibraryEntity?.mobileAppSettings?.isAppsEnabled ?: true,
        isEventsEnabled = currentLibraryEntity?.events?.enabled ?: false,
        isInterlibraryLoansEnabled = currentLibraryEntity?.interlibraryRequests ?: false,
        isSuggestedPurchasesEnabled = currentLibraryEntity?.suggestForPurchase?.premium?.enabled ?: false,
        checkout = currentLibraryEntity?.mobileAppSettings?.checkout
    )
}
