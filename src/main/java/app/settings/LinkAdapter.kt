/*
 * Supplies the settings screen's list of rows, creating each view holder through the fragment's
 * ItemViewHolder.
 */
package app.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.settings.SettingsFragment

class LinkAdapter(
    private val fragment: SettingsFragment,
    private val links: List<SettingsRowData>,
    items: List<SettingsRowData>,
) : BaseListAdapter<SettingsRowData>(items) {

    override fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return fragment.ItemViewHolder(view)
    }

    /**
     * The incoming view type is ignored, so every row uses the item_link_row layout.
     */
    override fun resolveViewType(viewType: Int): Int {
        return R.layout.item_link_row
    }
}
