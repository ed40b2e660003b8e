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
    private val items: List<DashboardData>,
    adapterItems: List<DashboardData>
) : BaseListAdapter<DashboardData>(adapterItems) {

    /**
     * The layout depends only on kind, which is fixed per adapter, so all rows share one layout.
     * FIVESTAR and SELSANEX use the same one.
     */
    override fun resolveViewType(position: Int): Int = when (kind) {
        WidgetType.FIVESTAR,
        WidgetType.SELSANEX -> R.layout.custom_dashboard_sub_section_layout

        WidgetType.BUTTON_ACTION -> R.layout.custom_dashboard_button_action_row_layout
        WidgetType.EVENT -> R.layout.custom_dashboard_event_sub_section_layout
        WidgetType.STAFF_LIST -> R.layout.custom_dashboard_staff_list_sub_section_layout
        WidgetType.HOME_LINKS -> R.layout.custom_dashboard_home_link_sub_section_layout
    }

    override fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // Must map kind the same way as resolveViewType so each holder gets its expected layout.
        // Without an else branch, a new WidgetType will not compile until both are updated.
        return when (kind) {
            WidgetType.FIVESTAR,
            WidgetType.SELSANEX -> fragment.SubSectionViewHolder(view)

            WidgetType.BUTTON_ACTION -> fragment.ButtonActionViewHolder(view)
            WidgetType.EVENT -> fragment.EventSubSectionViewHolder(view)
            WidgetType.STAFF_LIST -> fragment.StaffListSubSectionViewHolder(view)
            WidgetType.HOME_LINKS -> fragment.HomeLinkSubSectionViewHolder(view)
        }
    }
}
