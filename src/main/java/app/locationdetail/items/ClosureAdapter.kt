/*
 * Shows BranchClosure items in one fixed closure layout, building rows with the fragment's inner
 * ClosureViewHolder; a null list becomes empty.
 */
package app.locationdetail.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.library.model.BranchClosure
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

class ClosureAdapter(private val fragment: LocationDetailFragment,
                     private val sourceList: List<Any>,
                     items: List<BranchClosure>?
) : BaseListAdapter<BranchClosure>(items.orEmpty()) {

    override fun resolveViewType(viewType: Int): Int {
        return R.layout.location_closure_layout
    }

    override fun createViewHolder(itemView: View, viewType: Int): RecyclerView.ViewHolder {
        // ClosureViewHolder is an inner class, so it must be created through the fragment instance
        // held here.
        return fragment.ClosureViewHolder(itemView)
    }
}
