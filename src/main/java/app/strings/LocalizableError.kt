/*
 * Pairs a description key with an optional title key. The resolve method looks up only the
 * description and fills in the given parameters.
 */
package app.strings

import app.settings2.StringSource
import app.util.getStringValueWithParams

data class LocalizableError(
    val descriptionKey: String,
    val titleKey: String? = null,
) {
    fun resolve(stringsDataSource: StringSource, parameters: HashMap<String, String> = HashMap()): String {
        return getStringValueWithParams(stringsDataSource, descriptionKey, parameters)
    }
}
