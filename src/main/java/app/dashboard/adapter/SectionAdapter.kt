/*
 * Renders DashboardSection items on the dashboard, with one section layout for every position.
 * Holders are HomeFragment's inner SectionViewHolder, so section binding lives in the fragment.
 */
package app.dashboard.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.library.model.DashboardSection
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class SectionAdapter(
    private val fragment: HomeFragment,
    items: List<DashboardSection>,
    adapterItems: List<DashboardSection>
) : BaseListAdapter<DashboardSection>(adapterItems) {

    override fun resolveViewType(position: Int): Int =
        R.layout.custom_dashboard_section_layout

    override fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // viewType can only be the section layout, so it needs no check.
        return fragment.SectionViewHolder(view)
    }
}
