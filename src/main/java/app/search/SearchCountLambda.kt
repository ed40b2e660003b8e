/*
 * Builds the localized string for a search key. count is first run through locale-aware integer
 * formatting, then substituted as the "count" parameter.
 */
package app.search

import app.settings2.StringSource
import app.strings.LocaleProvider2
import app.strings.SearchStrings
import app.util.formatInteger
import app.util.getStringValueWithParams

/**
 *  texto localizado da chave, com o parâmetro "count" formatado
 */

class SearchCountLambda(
    val stringSource: StringSource,
    val localeProvider: LocaleProvider2
) : (SearchStrings, Int) -> String {
    override fun invoke(searchKey: SearchStrings, count: Int): String {
        // The template receives this formatted text, not the raw Int.
        val resultNumber = formatInteger(count, localeProvider)
       return getStringValueWithParams(stringSource, searchKey.key, mapOf("count" to resultNumber))
    }
}
