/*
 * Enum of string keys for the home screen: account-status labels with paired accessibility
 * variants, content-format names, section titles, empty-state texts and button labels.
 * HomeSectionBuilder uses BOOKS, AUDIO_BOOKS and MOVIES_TV both as subsection identifiers and as
 * lookup keys for the format's display name. It passes NEW_AT_LIBRARY, EVENTS and STAFF_LISTS as
 * raw section titles, unresolved. The EVENTS key holds the same text as EventsKey.EVENTS_TITLE.
 * VIEW_ALL_NEW_CONTENT_PAGE_TITLE is resolved with a "format" parameter.
 */
package app.strings

enum class HomeKey(@JvmField val key: String) {
    SYSTEM_MESSAGE("homeSystemMessagesButtonAccessibilityLabel"),
    NO_MESSAGE_AVAILABLE("homeSystemMessagesAvailableItemsAccessibilityLabelZero"),
    LIBRARY_CARD("homeLibraryCardButtonAccessibilityLabel"),
    SETTINGS("homeSettingsButtonAccessibilityLabel"),

    OVERDUE_LABEL("homeAccountOverdueLabel"),
    READY_LABEL("homeAccountReadyLabel"),
    DUE_SOON_LABEL("homeAccountDueSoonLabel"),
    FEE_OWED_LABEL("homeAccountFeesOwedLabel"),

    OVERDUE_ACCESSIBILITY_LABEL("homeAccountOverdueAccessibilityLabel"),
    READY_ACCESSIBILITY_LABEL("homeAccountReadyAccessibilityLabel"),
    DUE_SOON_ACCESSIBILITY_LABEL("homeAccountDueSoonAccessibilityLabel"),
    FEE_OWED_ACCESSIBILITY_LABEL("homeAccountFeesOwedAccessibilityLabel"),



    NEW_AT_LIBRARY("homeNewAtTheLibrary"),
    BOOKS("books"),
    AUDIO_BOOKS("audiobooks"),
    MOVIES_TV("movies_tv"),

    ON_ORDER_ACTION_TITLE("homeOnOrderActionTitle"),
    ON_ORDER_PAGE_TITLE("homeOnOrderPageTitle"),
    EVENTS("eventsTitle"),
    FOR_LATER_SHELF("homeForLaterTitle"),
    LINKS("homeLinksTitle"),
    STAFF_LISTS("homeStaffLists"),

    EMPTY_SHELVES_TITLE("emptyShelfTitle"),
    STAFF_SHELVES_MESSAGE("emptyShelfMessage"),

    HOME_FORMAT_TITLE_ACCESSIBILITY_LABEL("homeFormatTitleAccessibilityLabel"),
    HOME_EVENT_TITLE_ACCESSIBILITY_LABEL("homeEventsAt"),
    HOME_FOR_LATER_SHELF_ACCESSIBILITY_LABEL("homeForLaterTitleAccessibilityLabel"),
    HOME_STAFF_LIST_ACCESSIBILITY_LABEL(("homeStaffListsTitleAccessibilityLabel")),
    STAFF_LIST_SELECTED("staffListSelected"),
    VIEW_ALL_EVENTS_ACCESSIBILITY_LABEL("viewAllEventsAccessibilityLabel"),
    VIEW_ALL_NEW_CONTENT_ACTION_ACCESSIBILITY_LABEL("viewAllNewContentActionAccessibilityLabel"),
    VIEW_ALL_NEW_CONTENT_PAGE_TITLE("viewAllNewContentPageTitle"),

    EMPTY_EVENTS_TITLE("emptyEventsTitle"),
    EMPTY_EVENTS_MESSAGE("emptyEventsMessage"),
    CLEAR_FILTERS("clearFilters"),
    ONLINE_EVENT("onlineEventText"),

    CHECKOUT_ITEMS("homeCheckoutButtonAccessibilityLabel");

    fun getKey(): String = key
}
