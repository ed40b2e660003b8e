/*
 * Supplies the success screen's localized texts and brand colour. Each value is resolved on first
 * access and then cached for the lifetime of the ViewModel.
 */
package com.selsanex.ui.fragments.feedback.input.success

import androidx.lifecycle.ViewModel
import app.strings.CommonStrings
import app.strings.FeedbackKey
import app.settings2.StringSource
import app.support.LibraryInfoProvider
import app.util.getStringValue
import app.util.parseColorOrNull

internal class FeedbackInputSuccessViewModel(
    private val stringsDataSource: StringSource,
    private val libraryInformationProvider: LibraryInfoProvider,
) : ViewModel() {

    val titleText by lazy {
        stringsDataSource.getStringValue(FeedbackKey.FINISH_TITLE)
    }

    val subtitleText by lazy {
        stringsDataSource.getStringValue(FeedbackKey.FINISH_SUBTITLE)
    }

    val doneButtonText by lazy {
        // Unlike the other texts, this one is read by raw key from the common strings, not from
        // the feedback keys.
        stringsDataSource.getString(CommonStrings.DONE.key)
    }

    val brandColor by lazy {
        libraryInformationProvider.getBranding()?.branding?.primaryBrandColor?.parseColorOrNull()
    }
}
