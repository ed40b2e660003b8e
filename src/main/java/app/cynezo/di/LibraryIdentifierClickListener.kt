/*
 * Handles a click on one row holder by passing that row's fixed identifier to the holder's
 * selectLibrary, ignoring the clicked view.
 */
package app.cynezo.di

import android.view.View
import com.selsanex.ui.activities.cynezo.CyneZoActivity

class LibraryIdentifierClickListener(
    private val holder: CyneZoActivity.LibraryNameViewHolder,
    private val identifier: String) :
    View.OnClickListener {
    override fun onClick(view: View?) {
         holder.selectLibrary(identifier)
    }

}
