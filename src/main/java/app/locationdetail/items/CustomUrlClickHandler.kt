/*
 * Click callback that opens the location's custom URL in an external app, reading it from the
 * fragment's getLocationData() at click time.
 */
package app.locationdetail.items

import android.view.View
import app.util.openExternalApp
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

class CustomUrlClickHandler(
    private val fragment: LocationDetailFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Does nothing when the URL or componentContext is null.
        fragment.getLocationData().locationData.customUrl?.let {
            fragment.componentContext?.let { ctx ->
                ctx.openExternalApp(
                    it
                )
            }
        }
    }
}
