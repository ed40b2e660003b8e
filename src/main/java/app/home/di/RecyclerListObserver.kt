/*
 * Observer that feeds each new list of dashboard sections to the home recycler view and always
 * stops the swipe refresh spinner. The first non-empty list creates and attaches a SectionAdapter;
 * later lists update that adapter in place. An empty list only stops the spinner and keeps the
 * current content.
 */
package app.home.di

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.ViewIds
import app.dashboard.adapter.SectionAdapter
import app.ui.focusViewDelayed
import app.library.model.DashboardSection
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class RecyclerListObserver(
    private val fragment: HomeFragment
) : Observer<List<DashboardSection>> {
    override fun onChanged(list: List<DashboardSection>) {
        fragment.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing =
            false
        fragment.requireView().findViewById<RecyclerView>(ViewIds.dashboardRecyclerView).itemAnimator = null
        if (list.isNotEmpty()) {
            if (fragment.requireView().findViewById<RecyclerView>(ViewIds.dashboardRecyclerView).adapter != null) {
                // A staffLastPosition of -1 means no row is pending. Otherwise that row is redrawn
                // once and the marker is reset, so the next update does not redraw it again.
                if (fragment.staffLastPosition > -1) {
                    fragment.sectionAdapter?.notifyItemChanged(fragment.staffLastPosition)
                    fragment.staffLastPosition = -1
                }
                fragment.sectionAdapter?.updateItems(list)
            } else {
                fragment.sectionAdapter = SectionAdapter(fragment, list, list)
                fragment.requireView().findViewById<RecyclerView>(ViewIds.dashboardRecyclerView).adapter =
                    fragment.sectionAdapter

                // Only on first attach, focus moves to the header's first button after a 50 ms
                // delay.
                fragment.binding?.includedHeader?.firstButton?.focusViewDelayed(50L)
            }
        }
    }
}
