/*
 * Pairs the locations left after filtering with the selection that produced them.
 */
package app.library.model

import com.selsanex.core.datamodels.LocationData

data class LocationFilterDataModel(
    val filteredLocations: List<LocationData>,
    val selectionInput: LocationFilterSelectionInput
)
