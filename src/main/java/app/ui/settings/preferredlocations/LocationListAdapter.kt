/*
 * Lists preferred locations on PreferredLocationsFragment with one row layout and that fragment's
 * BranchViewHolder. LocationListObserver builds a new adapter for each non-null list, passing the
 * list as both the selection and the items.
 */
package app.ui.settings.preferredlocations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import com.selsanex.core.datamodels.BranchData
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment

class LocationListAdapter(private val fragment: PreferredLocationsFragment, private val selectedLocations: List<BranchData>, locations:List<BranchData>)
    : BaseListAdapter<BranchData>(locations) {

    override fun resolveViewType(position: Int): Int {
        return R.layout.item_preferred_location_layout
    }

    override fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return fragment.BranchViewHolder(view)
    }

}
