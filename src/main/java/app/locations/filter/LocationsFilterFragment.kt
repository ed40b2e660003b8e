/*
 * Hosts the full-screen filter dialog. It builds the adapter with the view model as its string
 * source, inflates the binding and wires the list. Row toggles arrive in onFilterSelected, which
 * records the item and asks the view model to change the selection. The view model's state then
 * flows to SelectionStateObserver, which rebuilds the list, publishes results or closes. When the
 * change animation ends, the recorded item is brought into focus using the adapter's position map.
 */
package app.locations.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.FilterFragmentBinding
import app.locations.filter.LocationsFilterAdapter.Companion.ITEM_OPEN_NOW
import app.locations.filter.LocationsFilterAdapter.FilterItem
import app.locations.filter.LocationsFilterAdapter.FilterListener
import app.support.ChangeTrackingCallback
import app.ui.focusItemAt
import app.util.clearDialogTitle
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel
import com.selsanex.ui.fragments.mainfragments.locations.filters.LocationsFilterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationsFilterFragment : HiltFragmentBase(), FilterListener {

    private lateinit var binding: FilterFragmentBinding
    internal lateinit var listAdapter: LocationsFilterAdapter
    internal val filterViewModel: LocationsFilterViewModel by viewModels()
    internal val locationsViewModel: LocationsViewModel by activityViewModels()
    /**
     * The item toggled most recently. It is set before the selection changes so the animation
     * callback can find its row.
     */
    private var pendingFilter: FilterItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the fragment has no context, the tint is null.
        val checkTint = context?.getColor(R.color.colorGenericDarkGrey)
        listAdapter = LocationsFilterAdapter(
                filterViewModel,
                filterViewModel.getBrandColor(),
                checkTint,
                this
        )
        binding = FilterFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setFilters(filterViewModel)
         }

        binding.recyclerView.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            adapter = listAdapter
            // Once the list change animation finishes, keep the toggled item in view
            itemAnimator = ChangeTrackingCallback {
                pendingFilter?.let {
                    val itemId = when (val item = it) {
                        is FilterItem.OpenNow -> ITEM_OPEN_NOW
                        is FilterItem.Filter -> item.typeId
                    }
                    // A toggled item with no recorded position is not focused.
                    listAdapter.positionsById[itemId]?.let { position ->

                        focusItemAt(binding.recyclerView, position)
                    }
                }
                // This is cleared even when nothing was focused, so a later animation that no
                // toggle caused does not refocus an old row.
                pendingFilter = null
            }
        }

        // Observation starts before the data factory and the current filter state from the
        // activity-scoped view model are handed over, so any state those calls emit reaches the
        // list.
        filterViewModel.state.observe(viewLifecycleOwner, SelectionStateObserver(this))
        filterViewModel.filterDataFactory = locationsViewModel.locationFilters
        filterViewModel.applyFilterInput(locationsViewModel.filterState.value)

        clearDialogTitle()

        return binding.root
    }

    /**
     * OpenNow flips the open-now flag, and Filter flips the facility with that typeId. Either
     * change goes through the view model, whose new state rebuilds the list.
     */
    override fun onFilterSelected(item: FilterItem) {
        pendingFilter = item
        when (val filter = item) {
            is FilterItem.OpenNow -> filterViewModel.modifySelection { it.toggleOpenNow() }
            is FilterItem.Filter -> filterViewModel.modifySelection { it.toggleFacility(filter.typeId) }
        }
    }

    @StyleRes
    override fun getTheme() = R.style.AppTheme_Dialog_FullScreen

    companion object{
        internal const val DEFAULT_INDEX = 0
    }
}
