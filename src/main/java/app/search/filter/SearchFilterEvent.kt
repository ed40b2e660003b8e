package app.search.filter

import app.library.model.SearchResults
import app.ui.common.DialogMessage

/**
 * State of the search filter dialog: loading new results, idle, an error to show, or completed
 * with the results to hand back (null when there is nothing to hand back).
 */
sealed class SearchFilterEvent {
    /**
     * The stateless events are objects, so repeated emissions of one state are the same instance.
     */
    object LoadingEvent : SearchFilterEvent()
    object IdleEvent : SearchFilterEvent()
    data class ErrorEvent(val message: DialogMessage) : SearchFilterEvent()
    /**
     * A data class, so two completions with equal results compare equal.
     */
    data class CompletedEvent(val result: SearchResults?) : SearchFilterEvent()
}
