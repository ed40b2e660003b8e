/*
 * Shows a nullable list of BranchContact items in one fixed contact layout, using the fragment's
 * LabelViewHolder; a null list becomes empty.
 */
package app.locationdetail.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.library.model.BranchContact
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

class ContactAdapter(
    private val sourceList: List<Any>,
    items: List<BranchContact?>?
) : BaseListAdapter<BranchContact?>(items.orEmpty()) {

    /**
     * Every viewType resolves to the same layout, so all rows look alike.
     */
    override fun resolveViewType(viewType: Int): Int {
        return R.layout.location_contact_layout
    }

    override fun createViewHolder(itemView: View, viewType: Int): RecyclerView.ViewHolder {
        return LocationDetailFragment.LabelViewHolder(itemView)
    }
}
