/*
 * Shows StaffListData entries as dashboard staff rows, all using one staff-row layout. Holder
 * creation is handed to HomeFragment's inner StaffViewHolder, which is tied to that fragment
 * instance.
 */
package app.dashboard.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.library.model.StaffListData
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class StaffListRowAdapter(
    private val fragment: HomeFragment,
    items: List<StaffListData>,
    adapterItems: List<StaffListData>
) : BaseListAdapter<StaffListData>(adapterItems) {

    override fun resolveViewType(position: Int): Int =
        R.layout.custom_dashboard_staff_list_row_layout

    override fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // Every row gets the same holder, matching the single view type above.
        return fragment.StaffViewHolder(view)
    }
}
