/*
 * Holds location filter choices immutably: every change method builds a new instance, leaving the
 * receiver untouched and facility order unchanged.
 */
package app.library.model

data class LocationFilterSelectionInput(
    val hasOpenNowSelected: Boolean,
    val facilities: List<LocationFacilityFilter>,
) {
    /**
     * Duplicate typeIds among selected facilities collapse to one entry.
     */
    fun selectedFacilityTypeIdentifiers(): Set<String> =
        selectedFacilities().map { it.typeId }.toSet()

    private fun selectedFacilities(): List<LocationFacilityFilter> =
        facilities.filter { it.isSelected }

    /**
     * Two selected facilities plus open-now gives 3.
     */
    fun selectedFilterCount(): Int =
        selectedFacilities().size + if (hasOpenNowSelected) 1 else 0

    fun clearSelection(): LocationFilterSelectionInput =
        LocationFilterSelectionInput(
            hasOpenNowSelected = false,
            facilities = facilities.map(LocationFacilityFilter::clearSelection),
        )

    /**
     * Toggles every facility whose typeId matches; an unknown id yields an equal copy.
     */
    fun toggleFacility(typeId: String): LocationFilterSelectionInput =
        LocationFilterSelectionInput(
            hasOpenNowSelected = hasOpenNowSelected,
            facilities = facilities.map { facility ->
                if (facility.typeId == typeId) facility.toggleSelection() else facility
            },
        )

    /**
     * Facility selections carry over unchanged.
     */
    fun toggleOpenNow(): LocationFilterSelectionInput =
        LocationFilterSelectionInput(hasOpenNowSelected = !hasOpenNowSelected, facilities = facilities)
}
