/*
 * The states the filter screen moves through: Loaded rebuilds the list, Completed publishes
 * results and closes, Error shows a dialog, and Idle closes.
 */
package app.locations.filter

import app.library.model.LocationFilterDataModel
import app.ui.common.DialogMessage

sealed class FilterViewState {
    object Idle : FilterViewState()
    data class Loaded(val dataModel: LocationFilterDataModel) : FilterViewState()
    data class Completed(val dataModel: LocationFilterDataModel) : FilterViewState()
    data class Error(val message: DialogMessage) : FilterViewState()
}
