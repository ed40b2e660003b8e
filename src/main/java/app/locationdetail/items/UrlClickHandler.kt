/*
 * Click callback that opens an InformationItem's URL in an external app.
 */
package app.locationdetail.items

import android.view.View
import android.widget.TextView
import app.library.model.InformationItem
import app.util.openExternalApp
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

class UrlClickHandler(
    private val textView: TextView, viewHolder: LocationDetailFragment.LinkViewHolder, link: InformationItem
) : (View) -> Unit {
    private val link: InformationItem = link

    override fun invoke(view: View) {
        val url = link.url
        // A null URL or context makes the click do nothing; the context comes from the TextView,
        // not from the clicked view.
        if (url != null) {
            val ctx = textView.context
            if (ctx != null) {
                ctx.openExternalApp(url)
            }
        }
    }
}
