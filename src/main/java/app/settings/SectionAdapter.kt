/*
 * Supplies the settings screen's section list, creating each view holder through the fragment's
 * SectionViewHolder.
 */
package app.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.settings.SettingsFragment

class SectionAdapter(
    private val fragment: SettingsFragment,
    private val sections: List<SettingsSectionData>,
    items: List<SettingsSectionData>,
) : BaseListAdapter<SettingsSectionData>(items) {

    override fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return fragment.SectionViewHolder(view)
    }

    /**
     * The incoming view type is ignored, so every section uses the item_settings_section_layout
     * layout.
     */
    override fun resolveViewType(viewType: Int): Int {
        return R.layout.item_settings_section_layout
    }
}
