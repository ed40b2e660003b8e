/*
 * Returns the library identifiers from a build-time configuration array as a new list.
 */
package app.support

import com.selsanex.crrl.BuildConfig

class LibraryIdentifiersImpl : LibraryIdentifiers {

    override fun getLibraryIdentifiers(): List<String> = BuildConfig.LIBRARY_IDENTIFIER_LIST.toList()
}
