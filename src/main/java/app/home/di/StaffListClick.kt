/*
 * Click handler for a staff list card. It opens the staff list flow and passes the list owner's id
 * and the list id as strings under ownerUserId and listId.
 */
package app.home.di

import android.view.View
import app.library.model.StaffListData
import app.strings.HomeKey
import com.selsanex.helpers.Arguments
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.viewhelpers.NavigationFlow

class StaffListClick(
    private val owner: HomeFragment.StaffViewHolder,
    private val list: StaffListData
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Both ids are required. If either is null, the click is ignored instead of the string
        // templates producing a literal "null".
        if (list.owner?.id != null && list.id != null) {
            owner.fragment.navigateToFlow(
                flow = NavigationFlow.STAFF_LIST,
                titleKey = HomeKey.STAFF_LISTS.key,
                values = Arguments(
                    hashMapOf(
                        "ownerUserId" to "${list.owner?.id}",
                        "listId" to "${list.id}"
                    )
                )
            )
        }
    }
}
