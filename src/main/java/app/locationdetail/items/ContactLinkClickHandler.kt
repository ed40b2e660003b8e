/*
 * Click callback that opens a contact's link URL in an external app.
 */
package app.locationdetail.items

import android.view.View
import android.widget.TextView
import app.library.model.BranchContact
import app.util.openExternalApp

class ContactLinkClickHandler(
    private val textView : TextView, contact: BranchContact
) : (View) -> Unit {
    private val contact: BranchContact = contact

    override fun invoke(view: View) {
        val url = contact.linkUrl
        // A missing link or context makes the click do nothing; the context is taken from the
        // TextView, not from the clicked view.
        if (url != null) {
            val ctx = textView.context
            if (ctx != null) {
                ctx.openExternalApp(url)
            }
        }
    }

}
