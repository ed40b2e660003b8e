/*
 * Contract for obtaining the list of library identifier strings.
 */
package app.support

interface LibraryIdentifiers {

    fun getLibraryIdentifiers(): List<String>
}
