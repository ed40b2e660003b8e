/*
 * A titled search request; promptTitle falls back to title unless given separately.
 */
package app.library.model

import com.selsanex.core.datamodels.requestmodel.SearchRequest

data class DashboardSearchAction(
    val title: String,
    val request: SearchRequest,
    val promptTitle: String = title
)
