/*
 * Helpers for a list of locations: optional filtering through a filter factory, and tagging each
 * location with its distance from the user. Distances start in meters and are converted to
 * kilometers or miles depending on the locale's country. They are then rounded to one decimal.
 * Each location gets the number, display text and accessibility label written onto it. Locations
 * without coordinates are left as they were.
 */
package distance

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.location.Location
import app.library.model.LocationFilterFactory
import app.library.model.LocationFilterSelectionInput
import app.settings2.StringSource
import app.strings.LocationStrings
import app.util.getStringValueWithParams
import com.selsanex.core.datamodels.LocationData
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

fun filterLocations(
    locations: List<LocationData>,
    filterFactory: LocationFilterFactory?,
    selectionInput: LocationFilterSelectionInput?
): List<LocationData> {
    // If either the factory or the selection is missing, the input list comes back as is.
    return if (selectionInput == null || filterFactory == null) locations
    else {
        val locationFilter = filterFactory.create(selectionInput)
        locationFilter.filteredLocations
    }
}

fun addDistances(
    locations: List<LocationData>,
    userLocation: Location,
    locale: Locale,
    localizedStrings: StringSource
): List<LocationData> {

    // Changes the given LocationData objects in place and returns the same list.
    locations.forEach { location ->
        val mapLocation = location.mapLocation
        // Both coordinates must be present; otherwise the location keeps its current distance
        // fields.
        if (mapLocation?.centrePoint?.lat != null && mapLocation.centrePoint?.lng != null) {
            val libraryLocation = Location("").apply {
                latitude = mapLocation.centrePoint!!.lat!!
                longitude = mapLocation.centrePoint!!.lng!!
            }
            // distanceTo gives meters, e.g. 2500.
            val meters = userLocation.distanceTo(libraryLocation)
            // For 2500 m, metric gives 2.5 km; any other system gives 2.5 * 0.62137, about 1.553
            // miles.
            val distanceFloat: Float = when(getUnitSystem(locale)) {
                (DistanceUnitSystem.METRIC) -> meters / 1000
                else -> (meters / 1000) * .62137f // convert to kilometers & to miles (call it good)
            }

            // Rounds half-even to one decimal, e.g. 1.553 becomes 1.6 and 0.94 becomes 0.9.
            val textDistance = BigDecimal(distanceFloat.toDouble()).setScale(1, RoundingMode.HALF_EVEN).toFloat()
            val formatter = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT)
            // IMPERIAL_US and IMPERIAL both show miles; only METRIC uses kilometers.
            val unit = if(getUnitSystem(locale) == DistanceUnitSystem.METRIC) MeasureUnit.KILOMETER else MeasureUnit.MILE
            val formattedText: String

            // A distance that rounds below 1 shows the "less than" message, with one formatted
            // unit passed as the distance parameter.
            if (textDistance < 1) {
                val lessThanString = LocationStrings.LESS_THAN_DISTANCE.key
                val formattedDistance = formatter.formatMeasures(Measure(1, unit))
                formattedText = getStringValueWithParams(
                    strings = localizedStrings,
                    key = lessThanString,
                    params = hashMapOf("distance" to formattedDistance)
                )
            } else {
                formattedText = formatter.formatMeasures(Measure(textDistance, unit))
            }

            // The stored distance is the rounded value in the display unit, not meters.
            location.distance = textDistance
            location.distanceDisplayText = formattedText
            // The accessibility label wraps the same display text, so it also covers the "less
            // than" case.
            location.distanceAccessibilityLabel = getStringValueWithParams(
                strings = localizedStrings,
                key = LocationStrings.DISTANCE_PROXIMITY_ACCESSIBILITY_LABEL.key,
                params = hashMapOf("distance" to formattedText)
            )
        }
    }
    return locations
}

fun getUnitSystem(locale: Locale): DistanceUnitSystem {
    // Only the country part of the locale counts; a locale with no country falls through to
    // METRIC.
    val countryCode = locale.country.uppercase(Locale.getDefault())
    return when (countryCode) {
        "US" -> DistanceUnitSystem.IMPERIAL_US
        "GB", "MM", "LR" -> DistanceUnitSystem.IMPERIAL
        else -> DistanceUnitSystem.METRIC
    }
}
