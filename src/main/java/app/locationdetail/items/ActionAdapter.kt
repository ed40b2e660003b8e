/*
 * Adapts a nullable list of InformationItem rows to one fixed action layout, building each row
 * with the fragment's LinkViewHolder; a null list becomes empty.
 */
package app.locationdetail.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.library.model.InformationItem
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

class ActionAdapter(private val sourceList: List<Any>,
                    items: List<InformationItem?>?
) : BaseListAdapter<InformationItem?>(items.orEmpty()) {

    /**
     * viewType is ignored, so every row maps to the same action layout.
     */
    override fun resolveViewType(viewType: Int): Int {
        return R.layout.location_action_layout
    }

    override fun createViewHolder(itemView: View, viewType: Int): RecyclerView.ViewHolder {
        // LinkViewHolder is reached through the class rather than an instance, so no fragment
        // reference is needed.
        return LocationDetailFragment.LinkViewHolder(itemView)
    }
}
