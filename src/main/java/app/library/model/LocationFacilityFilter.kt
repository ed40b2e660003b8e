/*
 * Immutable selectable filter entry; clearing or toggling returns a new copy with the same typeId
 * and name.
 */
package app.library.model

data class LocationFacilityFilter(val typeId: String, val name: String, val isSelected: Boolean) {
    private fun updateSelection(isSelected: Boolean): LocationFacilityFilter {
        return LocationFacilityFilter(this.typeId, this.name, isSelected)
    }

    fun clearSelection(): LocationFacilityFilter {
        return updateSelection(isSelected = false)
    }

    /**
     * Flips the flag, for example a selected entry gives a copy with isSelected false.
     */
    fun toggleSelection(): LocationFacilityFilter {
        return updateSelection(!this.isSelected)
    }
}
