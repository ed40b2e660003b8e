/*
 * States of the filter screen: idle, loading, a failure with an optional dialog message, or
 * completion with optional dashboard data.
 */
package app.events.filter

import app.library.model.DashboardDataModel
import app.ui.common.DialogMessage

sealed class FilterState {
    object IdleState : FilterState()
    object LoadingState : FilterState()
    data class Error(val message: DialogMessage?) : FilterState()
    data class Completed(val dashboardDataModel: DashboardDataModel?) : FilterState()
}
