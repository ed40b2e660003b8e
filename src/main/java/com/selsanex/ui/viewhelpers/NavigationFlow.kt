/*
 * Lists navigation targets for borrowing views, default shelves, events, bibs and a staff list.
 * The constants carry no data, so each name and ordinal follows its declaration.
 */
package com.selsanex.ui.viewhelpers

enum class NavigationFlow {
    BORROWING_CHECKED_OUT,
    BORROWING_OVERDUE,
    BORROWING_DUE_SOON,
    BORROWING_IN_TRANSIT,
    BORROWING_NOT_YET_AVAILABLE,
    BORROWING_OUT,
    BORROWING_READY,
    BORROWING_SUSPENDED,
    BORROWING_FEE_OWED,
    BORROWING_HISTORY,
    BORROWING_HOLDS,
    BORROWING_INTERLIBRARY_LOANS,
    BORROWING_MESSAGES,
    BORROWING_SUGGESTED_PURCHASES,
    SHELVES_DEFAULT,
    EVENTS,
    EVENTS_MORE,
    BIBS,
    STAFF_LIST
}
