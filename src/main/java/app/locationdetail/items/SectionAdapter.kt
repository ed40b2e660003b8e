/*
 * Shows BranchSections items in one fixed section layout, building rows with the fragment's inner
 * SectionViewHolder; a null list becomes empty.
 */
package app.locationdetail.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.library.model.BranchSections
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

class SectionAdapter(private val fragment: LocationDetailFragment,
                     private val sourceList: List<Any>,
                     items: List<BranchSections>?
) : BaseListAdapter<BranchSections>(items.orEmpty()) {

    override fun resolveViewType(viewType: Int): Int {
        return R.layout.location_item_section_layout
    }

    override fun createViewHolder(itemView: View, viewType: Int): RecyclerView.ViewHolder {
        // SectionViewHolder is an inner class, so the fragment instance held here is needed to
        // build it.
        return fragment.SectionViewHolder(itemView)
    }
}
