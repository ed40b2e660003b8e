/*
 * Converts between flat string parameter maps and SearchFilterPreferences. A key that starts with
 * "f_" names a filter field, and its value lists that field's filter identifiers separated by "|".
 * The `from` function parses such a map, and `toSearchParamsMap` rebuilds it. The `addProperties`
 * function copies any map into a Gson JsonObject.
 */
package app.request

import com.google.gson.JsonObject
import com.selsanex.core.datamodels.SearchFilterFieldPreference
import com.selsanex.core.datamodels.SearchFilterPreferences

private const val FILTER_REQUEST_VALUE_DELIMITER = "|"
private const val FILTER_REQUEST_KEY_PREFIX = "f_"

fun addProperties(target: JsonObject, searchParamsMap: Map<String, String>) {
    searchParamsMap.forEach {
        target.addProperty(it.key, it.value)
    }
}

/**
 * Keys without the prefix are dropped, and the result is null rather than empty when none match.
 * For example, {"f_format": "BK|DVD", "q": "x"} gives one field, "format", with ["BK", "DVD"].
 */
fun SearchFilterPreferences.Companion.from(map: Map<String, String>): SearchFilterPreferences? =
    map.mapNotNull {
       if (it.key.startsWith(FILTER_REQUEST_KEY_PREFIX)) {
            SearchFilterFieldPreference(
                it.key.removePrefix(FILTER_REQUEST_KEY_PREFIX),
                it.value.split(FILTER_REQUEST_VALUE_DELIMITER)
            )
        } else {
            null
        }
    }.let {
        if (it.isNotEmpty()) {
            SearchFilterPreferences(it)
        } else {
            null
        }
    }

private fun getRequestParameterKey(searchFilterFieldPreference: SearchFilterFieldPreference): String =
    "$FILTER_REQUEST_KEY_PREFIX${searchFilterFieldPreference.fieldIdentifier}"

private fun getRequestParameterValue(searchFilterFieldPreference: SearchFilterFieldPreference): String =
    searchFilterFieldPreference.preferredFilterIdentifiers.joinToString(
        separator = FILTER_REQUEST_VALUE_DELIMITER
    )

/**
 * Reverses `from`. If two fields share an identifier, toMap keeps the later one.
 */
fun SearchFilterPreferences.toSearchParamsMap(): Map<String, String> =
    this.fields.map { preference ->
        getRequestParameterKey(preference) to getRequestParameterValue(preference)
    }.toMap()
