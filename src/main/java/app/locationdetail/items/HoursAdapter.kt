/*
 * Shows Hours entries in one fixed hours layout, building rows with the fragment's inner
 * HoursViewHolder; a null list becomes empty.
 */
package app.locationdetail.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.library.model.Hours
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

class HoursAdapter(private val fragment: LocationDetailFragment,
                   private val sourceList: List<Any>,
                   items: List<Hours>?
) : BaseListAdapter<Hours>(items.orEmpty()) {

    override fun resolveViewType(viewType: Int): Int {
        return R.layout.location_hours_layout
    }

    override fun createViewHolder(itemView: View, viewType: Int): RecyclerView.ViewHolder {
        // HoursViewHolder is an inner class, so it needs the fragment instance passed in.
        return fragment.HoursViewHolder(itemView)
    }
}
