/*
 * When invoked, writes the captured identifier into the session preferences' selected library
 * identifier.
 */
package app.cynezo.di

import b.b.k.c.session.UserSessionPreferences

class SetLibraryIdentifierAction(private val identifier:String):(UserSessionPreferences) -> Unit {
    override fun invoke(preferences: UserSessionPreferences) {
       preferences.selectedLibraryIdentifier = identifier
    }
}
