/*
 * Builds a LocationCard from LocationData; a null address gives a null address on the card.
 */
package app.library.model

import com.selsanex.core.datamodels.LocationData

fun LocationData.mapToLocation() =
    LocationCard(
        name,
        thumbnailImageURL,
        address?.locationAddress(),
        distanceDisplayText,
        formattedTime
    )
