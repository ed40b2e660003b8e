/*
 * Backs the feedback input screen: it builds one unselected feeling option per FeelingSentiment
 * value, keeps at most one option selected, and publishes the result through LiveData.
 * selectedOption is derived from the option list and combined with commentInput into canSubmit, so
 * the view only needs to observe these streams and call onOptionClicked. The localized texts and
 * brand colour are resolved lazily from the string and library sources on first read. The submit,
 * progress and error streams are plain LiveData, and errorState is mapped to a DialogMessage.
 * Every AnalyticsTracker member is forwarded to dismissActionDescriptionProvider through class
 * delegation.
 */
package com.selsanex.ui.fragments.feedback.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.strings.FeedbackKey
import app.strings.LocalizableError
import dismissal.AnalyticsTracker
import app.settings2.StringSource
import app.ui.ActionObserver
import app.ui.LiveDataSyncAction
import app.data.net.FeedbackApi
import app.support.Event
import app.support.LibraryInfoProvider
import app.support.NameProvider
import app.support.ScreenSizeProvider
import app.ui.common.DialogMessage
import app.feedback.feelings.FeedbackFeelingOption
import app.feedback.feelings.FeelingSentiment
import app.feedback.feelings.OptionClickListener
import app.util.getStringValue
import app.util.getStringValueWithParams
import app.util.hasText
import app.util.parseColorOrNull
import app.util.toDialogMessage
import java.util.Locale

class FeedbackInputViewModel(
    private val stringsDataSource: StringSource,
    private val appInformationProvider: NameProvider,
    val deviceInformationProvider: ScreenSizeProvider,
    private val libraryInformationProvider: LibraryInfoProvider,
    private val dismissActionDescriptionProvider: AnalyticsTracker,
    val feedbackManager: FeedbackApi,
) : ViewModel(), OptionClickListener, AnalyticsTracker by dismissActionDescriptionProvider {


    var draftComment: String? = null

    val draftText = MutableLiveData<String>()
    val draftTextData: LiveData<String> = draftText
    /**
     * Resolved on first read and then cached, with the app name substituted for the "appName"
     * parameter.
     */
    val questionText by lazy {
        val appName = appInformationProvider.getName()
        stringsDataSource.getStringValueWithParams(FeedbackKey.QUESTION.key, hashMapOf(
            "appName" to appName,
        ))
    }

    private val options = MutableLiveData<List<FeedbackFeelingOption>>()
    val optionsData: LiveData<List<FeedbackFeelingOption>> = options
    /**
     * Null when no option is selected; the map runs only while the result is observed and options
     * holds a value.
     */
    val selectedOption: LiveData<FeedbackFeelingOption?> = Transformations.map(optionsData) { list ->  list.firstOrNull { it.isSelected } }

    override fun onOptionClicked(option: FeedbackFeelingOption) {
        // Rebuilds the whole list so the LiveData emits a new value, and selects only the item
        // whose id matches. For example, with B selected, clicking C gives A false, B false, C
        // true; clicking B again keeps B selected. If options has no value, null is posted.
        val updatedOptions = options.value?.map { item ->
            val isSelected = item.id == option.id
            FeedbackFeelingOption(item.id, item.title, isSelected)
        }
        options.value = updatedOptions
    }

    val commentHint by lazy {
        stringsDataSource.getStringValue(FeedbackKey.COMMENT_HINT)
    }
    val maxCommentLength = 4000
    val commentInput = MutableLiveData<String>()

    val submitButtonText by lazy {
        stringsDataSource.getStringValue(FeedbackKey.SUBMIT_BUTTON)
    }

    // Submitting is allowed once a feeling is selected and a comment has been entered
    val canSubmit: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // The predicate takes the selected option first and the comment text second, matching the
        // source order below; a null option gives false whatever the comment is.
        val canSubmitAction = LiveDataSyncAction(this, { option: Any?, text: Any? ->
            option != null && (text as String?).hasText()
        }, selectedOption, commentInput)
        // Both sources share one action, so a change to either the selection or the comment
        // recomputes canSubmit.
        listOf(selectedOption, commentInput).forEach { item -> addSource(item, ActionObserver(
            this,
            canSubmitAction,
        )) }
    }

    val submitResult = MutableLiveData<Event<Unit>>()
    val submitResultData: LiveData<Event<Unit>> = submitResult


    val isSubmitting = MutableLiveData(false)
    val isSubmittingData: LiveData<Boolean> = isSubmitting

    val errorState = MutableLiveData<LocalizableError>()
    /**
     * The error is localized through the same string source as the rest of the screen, and only
     * while errorMessage is observed.
     */
    val errorMessage: LiveData<DialogMessage> = Transformations.map(errorState) { error -> error.toDialogMessage(stringsDataSource) }

    val brandColor by lazy {
        // Null when library information, branding or the colour is absent, or when the colour string does
        // not parse.
        libraryInformationProvider.getBranding()?.branding?.primaryBrandColor?.parseColorOrNull()
    }

    init {
        // This runs after options and selectedOption are set up, so the first emission already
        // holds the full list. Each title key is "feedbackFeeling" plus the sentiment id with its
        // first character title-cased in the default locale; for example, an id of "calm" gives
        // "feedbackFeelingCalm".
        options.value = FeelingSentiment.values().map { sentiment ->
            val title = "feedbackFeeling${sentiment.id.replaceFirstChar { it.titlecase(Locale.getDefault()) }}"
            FeedbackFeelingOption(sentiment.id,
                stringsDataSource.getString(title),
                false
            )
        }
    }
}
