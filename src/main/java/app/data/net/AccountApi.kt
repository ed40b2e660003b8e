/*
 * Declares the account operations: reading the dashboard, the borrowing summaries and the user
 * dashboard, and renewing items against optional filter preferences. Each suspending call returns
 * either its model or a LocalizableError, and getRequestParams returns the current
 * EventsFilterPreferences without suspending.
 */
package app.data.net

import app.library.model.AccountStatusModel
import app.library.model.DashboardDataModel
import app.library.model.EventsFilterPreferences
import app.library.model.AccountDashboard
import app.library.model.Result
import app.strings.LocalizableError

interface AccountApi {
    suspend fun getDashboard(): Result<DashboardDataModel, LocalizableError>
    suspend fun getSummaries(): Result<AccountStatusModel, LocalizableError>

    suspend fun renewItems(request: EventsFilterPreferences?): Result<DashboardDataModel, LocalizableError>

    suspend fun getUserDashboard(): Result<AccountDashboard, LocalizableError>
    fun getRequestParams(): EventsFilterPreferences
}
