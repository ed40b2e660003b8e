/*
 * Supplies the finish-checkout dialog's labels, optional branding and item-count message. Labels
 * are read lazily through the injected StringSource, which this class also implements by
 * forwarding each call to it.
 */
package com.selsanex.ui.fragments.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.LibraryInfoProvider
import app.strings.CheckoutStrings
import app.strings.CommonStrings
import app.settings2.PluralCategory
import app.settings2.StringSource

class FinishCheckoutViewModel(
        private val stringsDataSource: StringSource,
        private val libraryInformationProvider: LibraryInfoProvider
) : ViewModel(), StringSource {

    val branding by lazy {
        // Null when getBranding returns null, so bound views must cope with a missing value.
        libraryInformationProvider.getBranding()?.branding
    }

    val doneLabel by lazy { getString(CommonStrings.DONE.key) }

    val viewItemsLabel by lazy { getString(CheckoutStrings.CHECKOUT_VIEW_ITEMS.key) }

    val headingLabel by lazy { getString(CheckoutStrings.CHECKOUT_FINISH_HEADING.key) }

    override fun getEmptyText(): String = stringsDataSource.getEmptyText()

    override fun getErrorText(): String = stringsDataSource.getErrorText()

    /**
     * Computed on each access rather than stored, so declaring it above messageState causes no
     * initialisation-order problem.
     */
    val message: LiveData<String> get() =
        messageState

    /**
     * Starts as an empty string, so observers see "" until the fragment sets the count message.
     */
    val messageState = MutableLiveData<String>("")

    override fun getString(key: String): String =
        stringsDataSource.getString(key)

    override fun getQuantityString(hashMap: HashMap<PluralCategory, String>, quantity: Int): String =
        stringsDataSource.getQuantityString(hashMap, quantity)

    override fun getStringOrDefault(key: String, fallbackValue: String): String =
        stringsDataSource.getStringOrDefault(key, fallbackValue)
}
