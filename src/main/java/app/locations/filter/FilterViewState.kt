package app.locations.filter

import app.library.model.LocationFilterData
import app.ui.common.DialogMessage

/**
 * Loaded redraws the list, Completed applies and closes, Error shows a message, Idle closes.
 */
internal sealed class FilterViewState {
    object Idle : FilterViewState()
    data class Loaded(val dataModel: LocationFilterData) : FilterViewState()
    data class Completed(val dataModel: LocationFilterData) : FilterViewState()
    data class Error(val message: DialogMessage) : FilterViewState()
}
