/*
 * Supplies dashboard bib rows. Every position inflates one bib-row layout, and each holder is
 * HomeFragment's inner BibViewHolder, so the binding logic lives in the fragment.
 */
package app.dashboard.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.library.model.BibsData
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class BibRowAdapter(
    private val fragment: HomeFragment,
    items: List<BibsData>,
    adapterItems: List<BibsData>
) : BaseListAdapter<BibsData>(adapterItems) {

    override fun resolveViewType(position: Int): Int =
        R.layout.custom_dashboard_bib_row_layout

    override fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // This calls an inner-class constructor, so each holder keeps a reference to this fragment
        // instance.
        return fragment.BibViewHolder(view)
    }
}
