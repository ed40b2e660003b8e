package com.selsanex.ui.fragments.mainfragments.home

/**
 * Actions the home screen hands to its view model: the header buttons and status tiles (TOGGLES),
 * and the section actions (EVENTS_NAVIGATION).
 */
object Constants {
    enum class TOGGLES {
        TOGGLE_TO_MESSAGES,
        TOGGLE_TO_LIBRARY,
        TOGGLE_TO_FORMS,
        TOGGLE_TO_CHECKOUTS,
        TOGGLE_TO_OVERDUE,
        TOGGLE_TO_DUE_SOON,
        TOGGLE_TO_READY,
        TOGGLE_TO_FEEOWED
    }

    /**
     * VIEW_ALL only navigates for the events section; CLEAR_ALL clears event filters from any
     * section.
     */
    enum class EVENTS_NAVIGATION {
        VIEW_ALL,
        CLEAR_ALL
    }
}
