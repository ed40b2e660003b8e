/*
 * Helpers that test locations against filter choices and turn facility types into filters.
 */
package app.library.model

import com.selsanex.core.datamodels.FacilityTypeData
import com.selsanex.core.datamodels.LocationData

/**
 * Missing facilities or typeIds count as none, so an empty selection always matches.
 */
internal fun LocationData.containsAll(selectedTypeIds: Set<String>): Boolean =
    facilities?.mapNotNull { it.typeId }?.toSet().orEmpty().containsAll(selectedTypeIds)

internal fun LocationData.isOpen(): Boolean =
    latestAvailabilityStatus?.first == OpenState.OPEN

/**
 * A null isHidden counts as visible.
 */
internal fun FacilityTypeData.toFilter(): LocationFacilityFilter? =
    if (id != null && label != null && isHidden != true) {
        LocationFacilityFilter(typeId = id, name = label, isSelected = false)
    } else {
        null
    }
