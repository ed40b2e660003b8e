/*
 * Function object that maps a Locale to its BCP 47 language tag.
 */
package app.network.library

import java.util.Locale

object LanguageTagFunction : (Locale) -> String by { locale ->
    locale.toLanguageTag()
}
