/*
 * Lets a LocaleListCompat be used in for-loops and Kotlin collection operations.
 */
package app.strings

import androidx.core.os.LocaleListCompat
import java.util.Locale

class LocaleIterable(private val localList: LocaleListCompat) : Iterable<Locale> {
    override fun iterator(): Iterator<Locale> = LocaleListIterator(localList)
}
