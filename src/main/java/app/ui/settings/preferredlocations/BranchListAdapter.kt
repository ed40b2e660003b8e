/*
 * Lists branches for PreferredLocationActionFragment. Every row gets
 * item_preferred_location_layout and that fragment's inner BranchViewHolder, which binds each
 * BranchData through BaseListAdapter.ViewBinder.
 */
package app.ui.settings.preferredlocations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import com.selsanex.core.datamodels.BranchData
import com.selsanex.crrl.R

class BranchListAdapter(private val fragmentBranchList: PreferredLocationActionFragment, private val selectedBranches: List<BranchData>, branches:List<BranchData>)
    : BaseListAdapter<BranchData>(branches) {

    override fun resolveViewType(position: Int): Int {
        return R.layout.item_preferred_location_layout
    }

    override fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // The holder is an inner class, so it can read the picker's view model and arguments.
        return fragmentBranchList.BranchViewHolder(view)
    }

}
