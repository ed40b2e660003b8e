/*
 * Supplies a Locale, or null when none is available.
 */
package app.strings

import java.util.Locale

interface LocaleProvider2 {
    fun getLocale(): Locale?
}
