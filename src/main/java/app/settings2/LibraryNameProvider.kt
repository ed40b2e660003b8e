/*
 * Returns the selected library identifier from session preferences, or an empty string when none
 * is set.
 */
package app.settings2

import b.b.k.c.session.UserSessionPreferences

class LibraryNameProvider constructor(
    private val sharedStorage: UserSessionPreferences,
) {
    fun getLibraryName() = sharedStorage.selectedLibraryIdentifier ?: ""
}
