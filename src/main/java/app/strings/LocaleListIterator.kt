/*
 * Walks a LocaleListCompat by index in order and refuses removal.
 */
package app.strings

import androidx.core.os.LocaleListCompat
import java.util.Locale

class LocaleListIterator(private val localList: LocaleListCompat) : MutableIterator<Locale> {
    /**
     * Starts at -1 so the first next() reads index 0.
     */
    private var position: Int = -1

    /**
     * True while the following index is still below the list size.
     */
    override fun hasNext() = position + 1 < localList.size()

    override fun next(): Locale {
        // The index is advanced before the read, and reading past the end throws
        // NoSuchElementException.
        return if (hasNext()) localList[++position]
        else throw NoSuchElementException()
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
