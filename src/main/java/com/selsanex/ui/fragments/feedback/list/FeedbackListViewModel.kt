/*
 * Builds the feedback list model from branding data on a background dispatcher and posts it to
 * feedbackResult, where the fragment observes it. Categories become input items and links become
 * link items, and each non-empty group becomes a section with a localized header. When nothing
 * usable exists, null is posted. Clicks come back through onItemClick, which publishes a
 * navigation Event on feedbackState.
 */
package com.selsanex.ui.fragments.feedback.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feedback.list.FeedbackInputItem
import app.feedback.list.FeedbackInputItem.FeedbackInputCategory
import app.feedback.list.FeedbackInputItem.FeedbackLink
import app.feedback.list.FeedbackItemListener
import app.feedback.list.FeedbackListDataModel
import app.feedback.list.FeedbackNavigation
import app.feedback.list.FeedbackSection
import app.feedback.list.FeedbackSectionHeader
import dismissal.AnalyticsTracker
import app.strings.FeedbackKey
import app.strings.SettingsStrings
import app.settings2.StringSource
import app.support.Event
import app.support.LibraryInfoProvider
import app.util.getStringValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackListViewModel(
    val stringsDataSource: StringSource,
    val dismissActionDescriptionProvider: AnalyticsTracker,
    val libraryInformationProvider: LibraryInfoProvider
): ViewModel(), FeedbackItemListener, AnalyticsTracker by dismissActionDescriptionProvider {

    /**
     * Lazy, so the string is looked up only on first access and then reused.
     */
    val profileFeedbackTitle by lazy { stringsDataSource.getString(SettingsStrings.PROFILE_FEEDBACK.key) }

    val feedbackResult = MutableLiveData<FeedbackListDataModel>()

    /**
     * Gives a read-only view of feedbackStateMutable, so only this class can emit navigation
     * events.
     */
    val feedbackState: LiveData<Event<FeedbackNavigation>> get() = feedbackStateMutable
    private val feedbackStateMutable = MutableLiveData<Event<FeedbackNavigation>>()

    init {
        // Starts at construction, and viewModelScope cancels it when the view model is cleared.
        // Dispatchers.Default keeps string lookups and mapping off the main thread.
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // If branding, its feedback or its localizedMessages is null, sectionList is null.
                // A category title falls back to the raw category, so a missing "feedback_cat_bug"
                // entry gives the title "bug".
                var sectionList = libraryInformationProvider.getBranding()?.let { libraryInfo ->
                    libraryInfo.feedback?.let { feedback ->
                        libraryInfo.localizedMessages?.let { localized ->
                            var categories: List<FeedbackInputItem>? = feedback.categories?.let { categories ->
                                categories.map { category ->
                                    FeedbackInputCategory(
                                        category,
                                        localized["feedback_cat_$category"] ?: category
                                    )
                                }.let {
                                    // An empty category list becomes null, so no empty input
                                    // section is built.
                                    if (it.isEmpty()) null else it
                                }
                            }

                            var links: List<FeedbackInputItem>? = feedback.links?.let { links ->
                                links.mapNotNull { link ->
                                    link.value?.let {
                                        // Links with a null value are dropped. The title uses the
                                        // localized entry for link.key, or link.key itself.
                                        FeedbackLink(link.key, localized[link.key] ?: link.key, it)
                                    }
                                }.let {
                                    if (it.isEmpty()) null else it
                                }
                            }

                            // Fixes the section order as input first, then links, and null groups
                            // are filtered out below.
                            listOf(
                                categories?.let {
                                    val inputTitle = stringsDataSource.getStringValue(FeedbackKey.CATEGORIES_TITLE)
                                    val inputSubtitle = stringsDataSource.getStringValue(FeedbackKey.CATEGORIES_SUBTITLE)
                                    FeedbackSection(FeedbackSectionHeader("input", inputTitle, inputSubtitle), it)
                                },
                                links?.let {
                                    val linkTitle = stringsDataSource.getStringValue(FeedbackKey.LINK_TITLE)
                                    FeedbackSection(FeedbackSectionHeader("links", linkTitle, null), it)
                                }
                            ).filterNotNull().let {
                                // With both groups absent, the model is null instead of an empty
                                // list.
                                if (it.isEmpty()) null else FeedbackListDataModel(it)
                            }
                        }
                    }
                }

                // postValue is needed because this runs off the main thread, and a null result is
                // posted as well.
                feedbackResult.postValue(sectionList)
            }
        }
    }

    /**
     * A new Event wraps every click. A null id, title or url becomes an empty string through
     * orEmpty, and assigning value requires the main thread.
     */
    override fun onItemClick(item: FeedbackInputItem) {
        feedbackStateMutable.value = Event(
            when (item) {
                is FeedbackInputCategory -> FeedbackNavigation.Input(item.id.orEmpty(), item.title.orEmpty())
                is FeedbackLink -> FeedbackNavigation.Link(item.url.orEmpty())
            }
        )
    }
}
