/*
 * Builds the text and barcode settings for the library card screen from session preferences,
 * localized strings and library branding. Each value is a lazy property, computed once when first
 * read (usually by data binding). Preference changes made afterwards are therefore not seen while
 * this view model lives. Analytics calls are forwarded to the injected tracker by interface
 * delegation.
 */
package com.selsanex.ui.fragments.librarycard

import androidx.lifecycle.ViewModel
import app.library.model.BarcodeType
import app.strings.LibraryCardKey
import app.strings.LocaleProvider2
import dismissal.AnalyticsTracker
import barcode.BarcodeFormat
import b.b.k.c.session.UserSessionPreferences
import app.settings2.StringSource
import app.support.LibraryInfoProvider
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import app.util.dateFormat
import app.util.joinNonBlank

class LibraryCardViewModel @Inject constructor(
    private val sharedPreferenceStorage: UserSessionPreferences,
    private val stringsDataSource: StringSource,
    private val localeProvider: LocaleProvider2,
    private val dismissActionDescriptionProvider: AnalyticsTracker,
    private val libraryInformationProvider: LibraryInfoProvider
) : ViewModel(), AnalyticsTracker by dismissActionDescriptionProvider {

    val libraryName: String by lazy { stringsDataSource.getErrorText() }

    val cardTitle: String by lazy { stringsDataSource.getString(LibraryCardKey.CARD_TITLE.key) }

    /**
     * Null when there is no branding or it sets no card format; otherwise each BarcodeType maps to
     * the BarcodeFormat of the same name.
     */
    val barcodeFormat: BarcodeFormat? by lazy {
        libraryInformationProvider
            .getBranding()
            ?.libraryCardBarcodeFormat
            ?.let {
                when (it) {
                    BarcodeType.CODE_128 -> BarcodeFormat.CODE_128
                    BarcodeType.CODABAR -> BarcodeFormat.CODABAR
                    BarcodeType.ITF -> BarcodeFormat.ITF
                    BarcodeType.CODE_39 -> BarcodeFormat.CODE_39
                }
            }
    }

    val barcodeNumber: String? by lazy { sharedPreferenceStorage.accountBarcode }

    val barcodeNumberLine: String by lazy {
        // barcodeNumber can be null when no account barcode is stored; joinNonBlank combines it
        // with the localized title.
        listOf(stringsDataSource.getString(LibraryCardKey.BARCODE_NUMBER_TITLE.key), barcodeNumber).joinNonBlank()
    }

    val username: String? by lazy { sharedPreferenceStorage.userDisplayName }

    val usernameLine: String by lazy {
        listOf(stringsDataSource.getString(LibraryCardKey.LIBRARY_CARD_USERNAME.key), username).joinNonBlank()
    }

    private val expirationPrefix: String by lazy { stringsDataSource.getString(LibraryCardKey.CARD_EXPIRATION_DATE_PREFIX.key) }

    private val dateFormat: SimpleDateFormat by lazy {
        // Uses the provider's locale when it has one, else the device default, so month names
        // follow that locale.
        val locale = localeProvider.getLocale() ?: Locale.getDefault()
        "MMM d, yyyy".dateFormat(locale)
    }

    val expirationLine: String? by lazy {
        // Null when no expiration date is stored. Otherwise it is the prefix, a colon, and the
        // date as abbreviated month, unpadded day and four-digit year.
        sharedPreferenceStorage
            .accountExpirationDate
            ?.let { "$expirationPrefix: ${dateFormat.format(it)}" }
    }
}
