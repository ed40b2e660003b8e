/*
 * Holds the message shown on the detail screen and maintains the read-message entries kept in
 * session preferences. The fragment must set systemMessage before calling
 * createUpdatedOrInsertedMessages and before binding reads the lazy texts, since both take their
 * data from it. String lookups and analytics calls are forwarded to the injected sources by
 * interface delegation.
 */
package com.selsanex.ui.fragments.librarymessage.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.library.model.ReadMessageData
import app.strings.LocaleProvider2
import dismissal.AnalyticsTracker
import b.b.k.c.session.UserSessionPreferences
import app.settings2.StringSource
import app.timeago.TimeAgoFormatter
import com.selsanex.core.datamodels.SystemMessageData
import java.util.Date
import java.util.Locale

class LibraryMessageDetailViewModel(
    localeProvider: LocaleProvider2,
    private val stringsDataSource: StringSource,
    val sharedPreferenceStorage: UserSessionPreferences,
    private val dismissActionDescriptionProvider: AnalyticsTracker
) : ViewModel(), StringSource by stringsDataSource, AnalyticsTracker by dismissActionDescriptionProvider {

    val systemMessage = MutableLiveData<SystemMessageData?>()

    /**
     * Refreshes the read time of the first stored entry with this id, or else appends a new entry.
     * Example: for a stored list with ids 3 and 7, id 7 leaves two entries and id 9 makes three.
     * The caller saves the returned list.
     */
    internal fun createUpdatedOrInsertedMessages(systemMessageId: Int): java.util.ArrayList<ReadMessageData>? {
        val savedMessageData = sharedPreferenceStorage.readMessagesData
            ?.filter { it -> it.id == systemMessageId }
            ?.firstOrNull()
        if (savedMessageData != null) {
            // The message was read before: only its read timestamp is updated
            val readMessagesData = sharedPreferenceStorage.readMessagesData
            if (readMessagesData != null) {
                readMessagesData.withIndex().firstOrNull { it.value.id == savedMessageData.id }?.let {
                    it.value.readTimeStamp = Date()
                    readMessagesData[it.index] = it.value
                }
            }
            return readMessagesData
        } else {
            // First read of the message: a read entry is added
            val readMessagesData = sharedPreferenceStorage.readMessagesData ?: java.util.ArrayList()
            val readMessageData = ReadMessageData(
                id = systemMessageId,
                updatedTimeStamp = systemMessage.value?.updatedDateTime,
                readTimeStamp = Date()
            )
            readMessagesData.add(readMessageData)
            return readMessagesData
        }
    }

    private val messageFormatter: TimeAgoFormatter

    init {
        val locale = localeProvider.getLocale() ?: Locale.getDefault()
        // this serves as the string source through the StringSource delegation to
        // stringsDataSource.
        messageFormatter = TimeAgoFormatter(this, locale)
    }

    /**
     * Empty when no message is set at first read, and that empty value then stays cached.
     */
    val formattedMessage: String by lazy { systemMessage.value?.let { messageFormatter.format(it) } ?: "" }

    val message: String by lazy { systemMessage.value?.message ?: "" }
}
