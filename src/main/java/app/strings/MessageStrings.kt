/*
 * Holds string keys for library messages: titles, relative time texts, and the accessibility
 * labels for read, unread and unread counts.
 */
package app.strings

enum class MessageStrings (@JvmField val key: String) {

    LIBRARY_MESSAGE_TITLE("libraryMessageTitle"),
    NO_LIBRARY_MESSAGE ("noLibraryMessage"),

    /**
     * Relative age texts come as ONE and MANY pairs for days, hours and minutes, with JUST_NOW as
     * its own key.
     */
    DAYS_MANY ("dateDayMany"),
    DAYS_ONE ("dateDayOne"),

    HOURS_MANY ("dateHourMany"),
    HOURS_ONE ("dateHourOne"),

    MINUTE_MANY ("dateMinuteMany"),
    MINUTE_ONE ("dateMinuteOne"),
    JUST_NOW ("dateJustNow"),


    NO_UNREAD_MESSAGES ("homeSystemMessagesAvailableItemsAccessibilityLabelZero"),
    ONE_UNREAD_MESSAGES ("homeSystemMessagesAvailableItemsAccessibilityLabelOne"),
    MANY_UNREAD_MESSAGES ("homeSystemMessagesAvailableItemsAccessibilityLabelMany"),

    UNREAD_MESSAGE ("systemMessageUnreadAccessibilityLabel"),
    READ_MESSAGE ("systemMessageReadAccessibilityLabel"),
    MORE_CONTENT ("moreContentAccessibilityLabel")
    ;

    fun getKey(): String = key
}
