/*
 * Click handler for a bib row in the home list. It navigates from the row's fragment to the bib
 * page and passes the bib's id under the bibId argument.
 */
package app.home.di

import android.view.View
import app.library.model.BibsData
import app.strings.BibStringKey
import app.util.safeNavigate
import com.selsanex.helpers.Arguments
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.viewhelpers.NavigationFlow

class BibPageClick(
    private val owner: HomeFragment.BibViewHolder,
    private val item: BibsData,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // If briefInfo or its id is null, bibId is sent as an empty string and navigation still
        // happens. The trailing true becomes isDismissAvailable.
        owner.fragment.safeNavigate(
            ToBibPageDirections(
                NavigationFlow.BIBS,
                BibStringKey.BIB_ABOUT_THIS_TITLE.key,
                Arguments(hashMapOf("bibId" to (item.briefInfo?.id ?: ""))),
                true
            )
        )
    }
}
