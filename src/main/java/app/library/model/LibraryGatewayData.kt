package app.library.model

/**
 * Joins the gateway's library id to its entry in the entity map; mapToData falls back to defaults
 * for anything missing.
 */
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
     * Only valid when the library id resolves to an entity with an id and branding is present, so
     * mapToData can pass branding on.
     */
    override fun isValid() =
        currentLibraryEntity?.id != null && branding != null

    /**
     * A missing id becomes libraryId 0. Defaults differ by flag: recentlyReturned, custom location
     * URLs and apps default to true, other flags to false, and the barcode format to CODE_128.
     */
    override fun mapToData() = LibraryInformation(
        libraryId = library?.id?.toInt() ?: 0,
        language = localizations?.currentLanguage,
        customLinks = currentLibraryEntity?.mobileAppSettings?.customLinks ?: emptyList(),
        numericPasswordRequired = currentLibraryEntity?.numericPasswordRequired,
        isHomeLibraryAsPickupLocation = currentLibraryEntity?.homeBranchAsPickupLocation ?: false,
        home = currentLibraryEntity?.homeLink,
        learnMoreLink = currentLibraryEntity?.mobileAppSettings?.learnMoreLink,
        barcodeType = currentLibraryEntity?.mobileAppSettings?.libraryCardBarcodeFormat ?: BarcodeType.CODE_128,
        feedback = currentLibraryEntity?.feedback,
        fullName = currentLibraryEntity?.fullName,
        branding = branding,
        messages = localizations?.messages ?: emptyMap(),
        branches = currentLibraryEntity?.branches ?: emptyList(),
        webWhitelistEntries = currentLibraryEntity?.mobileAppSettings?.webWhitelistEntries ?: emptyList(),
        accountMessages = currentLibraryEntity?.accountMessages ?: false,
        recentlyReturned = currentLibraryEntity?.recentlyReturned ?: true,
        isCustomLocationUrlEnabled = currentLibraryEntity?.mobileAppSettings?.isCustomLocationUrlEnabled ?: true,
        isAppsEnabled = currentLibraryEntity?.mobileAppSettings?.isAppsEnabled ?: true,
        events = currentLibraryEntity?.events?.enabled ?: false,
        interLibraryRequest = currentLibraryEntity?.interlibraryRequests ?: false,
        videoConsent = currentLibraryEntity?.suggestForPurchase?.premium?.enabled ?: false,
        checkout = currentLibraryEntity?.mobileAppSettings?.checkout
    )
}
