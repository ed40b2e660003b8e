/*
 * Holds the state for the checked-out items screen: the raw CheckedOutItem list set by the
 * fragment, plus the heading and the mapped display items as LiveData. It implements StringSource
 * and AnalyticsTracker by forwarding every call to the injected providers. That lets the fragment
 * pass the view model itself wherever either is needed, as it does for the item mapper.
 */
package com.selsanex.ui.fragments.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsanex.core.datamodels.CheckedOutItem
import app.library.model.CheckedOutDisplayItem
import app.strings.CheckoutStrings
import app.strings.LocaleProvider2
import dismissal.AnalyticsTracker
import dismissal.NavigationIcon
import app.settings2.PluralCategory
import app.settings2.StringSource

class DisplayCheckedOutItemsViewModel(
        private val stringsDataSource: StringSource,
        private val dismissActionDescriptionProvider: AnalyticsTracker,
        val localeProvider: LocaleProvider2
) : ViewModel(), StringSource, AnalyticsTracker {

    /**
     * Looked up on first read and then cached for the view model's lifetime.
     */
    val checkedOutTitle by lazy {
        getString(CheckoutStrings.CHECKOUT_ITEM_CHECKED_OUT_TITLE.key)
    }

    var checkedOutItems: List<CheckedOutItem> = emptyList()

    val headingText = MutableLiveData<String>()

    val itemsState = MutableLiveData<List<CheckedOutDisplayItem>>()

    /**
     * Read-only view of itemsState for observers; only code holding the concrete type can set
     * values.
     */
    val items: LiveData<List<CheckedOutDisplayItem>> get() = itemsState

    override fun getEmptyText(): String = stringsDataSource.getEmptyText()

    override fun getErrorText(): String = stringsDataSource.getErrorText()

    override fun getString(key: String): String =
        stringsDataSource.getString(key)

    override fun getQuantityString(hashMap: HashMap<PluralCategory, String>, quantity: Int): String =
        stringsDataSource.getQuantityString(hashMap, quantity)

    override fun labelFor(icon: NavigationIcon): String =
        dismissActionDescriptionProvider.labelFor(icon)

    override fun getStringOrDefault(key: String, fallbackValue: String): String =
        stringsDataSource.getStringOrDefault(key, fallbackValue)
}
