/*
 * Click handler for a custom link button that opens the link's url in an external app, using the
 * button's context.
 */
package app.home.di

import android.view.View
import app.library.model.MobileAppCustomLink
import app.util.openExternalApp
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.viewhelpers.LinearLayoutButton

class OpenUrlClick(private val button: LinearLayoutButton, holder: HomeFragment.LinkViewHolder, private val link: MobileAppCustomLink) : (View) -> Unit {
    override fun invoke(it: View) {
        // A null url, or a null context, makes the click do nothing.
        link.url?.let { url ->
            button.context?.openExternalApp(url)
        }
    }
}
