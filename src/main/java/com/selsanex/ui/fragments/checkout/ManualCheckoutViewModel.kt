/*
 * Provides the manual-entry title, hint and placeholder texts, each resolved only once on first
 * access through the delegated StringSource.
 */
package com.selsanex.ui.fragments.checkout

import androidx.lifecycle.ViewModel

import dismissal.AnalyticsTracker
import app.settings2.StringSource
import app.strings.CheckoutStrings
import app.util.getStringValueWithParams

class ManualCheckoutViewModel(
    private val stringsDataSource: StringSource,
    private val dismissActionDescriptionProvider: AnalyticsTracker
) : ViewModel(), StringSource by stringsDataSource, AnalyticsTracker by dismissActionDescriptionProvider {
    val titleText: String by lazy { getString(CheckoutStrings.MANUAL_ENTRY_TITLE.key) }

    val hintText: String by lazy {
        // Puts the result of getErrorText() into the hint's libraryName parameter.
        getStringValueWithParams(CheckoutStrings.MANUAL_ENTRY_HINT.key, hashMapOf("libraryName" to getErrorText()))
    }

    val placeholderText: String by lazy { getString(CheckoutStrings.MANUAL_ENTRY_PLACEHOLDER_TEXT.key) }
}
