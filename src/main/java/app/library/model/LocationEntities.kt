/*
 * Identifier-keyed lookup tables that LocationDataModel joins onto each location, where any null
 * table skips that step.
 */
package app.library.model

import com.selsanex.core.datamodels.FacilityTypeData
import com.selsanex.core.datamodels.Images
import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.SpecialHoursData

data class LocationEntities(
    val locations: Map<String, LocationData>?,
    val facilityTypes: Map<String, FacilityTypeData>?,
    val images: Map<String, Images>?,
    val specialHours: Map<String, SpecialHoursData>?
)
