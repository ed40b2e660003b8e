/*
 * Lists MobileAppCustomLink entries on the dashboard. Every position inflates the home-link row
 * layout, and the fragment's inner LinkViewHolder, created against that fragment instance, handles
 * each row.
 */
package app.dashboard.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.library.model.MobileAppCustomLink
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class HomeLinkRowAdapter(
    private val fragment: HomeFragment,
    items: List<MobileAppCustomLink>,
    adapterItems: List<MobileAppCustomLink>
) : BaseListAdapter<MobileAppCustomLink>(adapterItems) {

    override fun resolveViewType(position: Int): Int =
        R.layout.custom_dashboard_home_link_row_layout

    override fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored because resolveViewType only ever returns a single layout.
        return fragment.LinkViewHolder(view)
    }
}
