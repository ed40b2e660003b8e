/*
 * Supplies dashboard event rows from EventsData. All positions share one event-row layout, and
 * holders come from HomeFragment's inner EventViewHolder, which does the binding.
 */
package app.dashboard.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.library.model.EventsData
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class EventRowAdapter(
    private val fragment: HomeFragment,
    items: List<EventsData>,
    adapterItems: List<EventsData>
) : BaseListAdapter<EventsData>(adapterItems) {

    override fun resolveViewType(position: Int): Int =
        R.layout.custom_dashboard_event_row_layout

    override fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // The holder is built on the fragment instance, so each holder can reach that fragment's
        // state.
        return fragment.EventViewHolder(view)
    }
}
