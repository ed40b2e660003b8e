/*
 * Saves the chosen library identifier by passing a preference-setting action to applyPreferences.
 */
package app.cynezo.di

import com.selsanex.ui.activities.cynezo.CyneZoViewModel

suspend fun CyneZoViewModel.saveLibraryIdentifiers(identifier:String) {
    applyPreferences(SetLibraryIdentifierAction(identifier))
}
