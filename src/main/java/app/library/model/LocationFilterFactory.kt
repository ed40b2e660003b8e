/*
 * Produces location lists for a location filter. The no-argument create gives the starting state:
 * every location, with open-now off and nothing selected. The other create recomputes the list
 * from a changed selection, always starting from the full available list.
 */
package app.library.model

import com.selsanex.core.datamodels.FacilityTypeData
import com.selsanex.core.datamodels.LocationData

class LocationFilterFactory(
    private val availableLocations: List<LocationData>,
    private val availableFacilityTypes: List<FacilityTypeData>
) {

    fun create(): LocationFilterDataModel {
        val selectionInput = LocationFilterSelectionInput(
            hasOpenNowSelected = false,
            facilities = availableFacilityTypes.mapNotNull { facilityType ->
                facilityType.toFilter()
            }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        )
        return LocationFilterDataModel(
            filteredLocations = availableLocations,
            selectionInput = selectionInput
        )
    }

    fun create(selectionInput: LocationFilterSelectionInput): LocationFilterDataModel {
        val selectedFacilityTypeIdentifiers = selectionInput.selectedFacilityTypeIdentifiers()
        return LocationFilterDataModel(
            filteredLocations = availableLocations.filter { locationData ->
                val matchesFacilityType = locationData.containsAll(selectedFacilityTypeIdentifiers)
                // Opening hours are checked only when open-now is selected; otherwise every
                // location passes this test.
                val matchesHours = !selectionInput.hasOpenNowSelected || locationData.isOpen()

                matchesFacilityType && matchesHours
            },
            selectionInput = selectionInput
        )
    }
}
