/*
 * Renders the items of one dashboard section whose WidgetType is fixed at construction. That kind
 * alone picks both the row layout and the holder class, so the two when blocks must stay paired.
 * Every holder is an inner class of HomeFragment.
 */
package app.dashboard.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.library.model.DashboardData
import app.library.model.WidgetType
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class SubSectionAdapter(
    private val fragment: HomeFragment,
    private val kind: WidgetType,
    items: List<DashboardData>,
    adapterItems: List<DashboardData>
) : BaseListAdapter<DashboardData>(adapterItems) {

    /**
     * The layout depends only on kind, which is fixed per adapter, so all rows share one layout.
     * BIBS and FOR_LATER_SHELF use the same one.
     */
    override fun resolveViewType(position: Int): Int = when (kind) {
        WidgetType.BIBS,
        WidgetType.FOR_LATER_SHELF -> R.layout.custom_dashboard_sub_section_layout

        // ON_ORDER rows use a button action layout, which pairs with ActionButtonViewHolder below.
        WidgetType.ON_ORDER -> R.layout.custom_dashboard_button_action_row_layout
        WidgetType.EVENTS -> R.layout.custom_dashboard_event_sub_section_layout
        WidgetType.STAFF_LIST -> R.layout.custom_dashboard_staff_list_sub_section_layout
        WidgetType.CUSTOM_LINKS -> R.layout.custom_dashboard_home_link_sub_section_layout
    }

    override fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // Both when blocks are expressions with no else, so a new WidgetType entry fails to
        // compile until it is mapped in each. viewType is not consulted here.
        return when (kind) {
            WidgetType.BIBS,
            WidgetType.FOR_LATER_SHELF -> fragment.SubSectionViewHolder(view)

            WidgetType.ON_ORDER -> fragment.ActionButtonViewHolder(view)
            WidgetType.EVENTS -> fragment.EventRowViewHolder(view)
            WidgetType.STAFF_LIST -> fragment.StaffListRowViewHolder(view)
            WidgetType.CUSTOM_LINKS -> fragment.CustomLinkRowViewHolder(view)
        }
    }
}
