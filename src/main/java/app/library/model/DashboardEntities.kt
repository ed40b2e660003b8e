/*
 * Bundles lookup maps for dashboard data, keyed by string or integer ids; lists and locations are
 * non-null, and the other maps may be null.
 */
package app.library.model

import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.SystemMessageData

data class DashboardEntities(
    val eventAudiences: Map<String, EventAudienceData>?,
    val eventTypes: Map<String, EventTypesData>?,
    val events: Map<String, EventEntityDataModel>?,
    val lists: Map<Int, StaffListData>,
    val locations: Map<String, LocationData>,
    val places: Map<String, Place>?,
    val systemMessages: Map<Int, SystemMessageData>?,
    val bibs: Map<String, BibsData>?,
)
