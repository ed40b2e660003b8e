/*
 * Joins result identifiers with the lookup tables in LocationEntities to build LocationData
 * objects, filling in image URLs, facility labels and special hours. Output keeps the identifier
 * order, and identifiers with no matching location are dropped.
 */
package app.library.model

import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.SpecialHoursData

data class LocationDataModel(
    val locations: LocationResult?,
    val entities: LocationEntities
) : MappableData<ArrayList<LocationData>> {

    override fun isValid(): Boolean {
        return locations != null
    }

    override fun mapToData(): ArrayList<LocationData> {
        return ArrayList<LocationData>().apply {
            // A null result list yields an empty list.
            locations?.results?.forEach { id ->
                entities.locations?.get(id)?.let { location ->
                    // set image
                    entities.images?.get(location.imageId)?.let {
                        // The location from the map is changed in place, so the map's entry gains
                        // these URLs too.
                        location.thumbnailImageURL = it.getURL(ImageSize.THUMBNAIL)
                        location.fullImageURL = it.getURL(ImageSize.FULL)
                    }

                    // set facilities labels
                    location.facilities?.forEach {
                        entities.facilityTypes?.get(it.typeId)?.let { type ->
                            it.label = type.label
                        }
                    }

                    // set special hours
                    location.specialHours = ArrayList<SpecialHoursData>().apply {
                        // Identifiers missing from the special hours map are skipped.
                        location.specialHoursIds?.forEach {
                            entities.specialHours?.get(it)?.let {
                                add(it)
                            }
                        }
                    }

                    add(location)
                }
            }
        }
    }
}
