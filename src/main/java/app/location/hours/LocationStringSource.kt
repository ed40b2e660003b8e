/*
 * Forwards every StringSource call to the wrapped source, and builds geo URIs for map links from a
 * location's centre point and address.
 */
package app.location.hours

import app.settings2.PluralCategory
import app.settings2.StringSource

import com.selsanex.core.datamodels.LocationData

import java.net.URLEncoder
import java.util.HashMap
import java.util.Locale

class LocationStringSource(
    private val location: LocationData?,
    private val stringsDataSource: StringSource,
    private val locale: Locale?
) : StringSource {

    override fun getString(key: String): String {
        return stringsDataSource.getString(key)
    }

    fun getMapUri(data: LocationData): String? {
        // URLEncoder form-encodes the address, so spaces become '+'.
        val address = data.address?.locationAddress()?.let { URLEncoder.encode(it, "utf-8") }
       // Null without a centre point. With lat 1.5, lng 2.5 and address "A B" the result is
       // "geo:0,0?q=1.5,2.5(A+B)". If either coordinate is missing, only the address is queried.
       return data.mapLocation?.centrePoint?.let {
            val lat = it.lat
            val lng = it.lng
            if (lat != null && lng != null)
                if (address != null) "geo:0,0?q=$lat,$lng($address)" else "geo:0,0?q=$lat,$lng"
            else address?.let { a -> "geo:0,0?q=$a" }
        }
    }

    override fun getQuantityString(hashMap: HashMap<PluralCategory, String>, count: Int): String {
        return stringsDataSource.getQuantityString(hashMap, count)
    }

    override fun getStringOrDefault(key: String, fallbackValue: String): String {
        return stringsDataSource.getStringOrDefault(key, fallbackValue)
    }

    override fun getEmptyText(): String {
        return stringsDataSource.getEmptyText()
    }

    override fun getErrorText(): String {
        return stringsDataSource.getErrorText()
    }
}
