/*
 * Shows the events filter dialog as a list built from the view model's filter groups: each
 * category gets a header, then checkbox rows if it is expanded, then a divider. Taps come back
 * through onItemSelected, which remembers the tapped item and either flips the category's
 * expansion or asks the view model to toggle a filter. When the list settles in the idle state,
 * the item animator's callback moves focus back to the tapped row, using the positions that
 * updateAdapterItems records in filterCounts.
 */
package com.selsanex.ui.fragments.mainfragments.home.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.FilterFragmentBinding
import app.events.filter.EventsFilterFragmentBase
import app.events.filter.FilterSectionsController
import app.events.filter.FilterSectionsController.FilterItem
import app.events.filter.FilterSectionsController.FilterItemListener
import app.events.filter.FilterStateObserver
import app.events.filter.FilterState
import app.ui.sections.CheckBoxFilter
import app.ui.sections.ExpandableSectionHeader
import app.ui.sections.SectionDivider
import app.strings.FilterKey
import app.support.ChangeTrackingCallback
import app.ui.addTouchInterceptor
import app.ui.focusItemAt
import app.util.clearDialogTitle
import app.util.getStringValueWithParams
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel

class EventsFilterFragment : EventsFilterFragmentBase(), FilterItemListener {
    companion object {
        const val defaultPosition = 0
    }

    val viewModel: EventsFilterViewModel by viewModels()
    val homeViewModel by activityViewModels<HomeViewModel>()

    private lateinit var binding: FilterFragmentBinding
    private lateinit var eventsFilterAdapter: FilterSectionsController

    private var pendingItem: FilterItem? = null

    /**
     * Rebuilds the whole item list from scratch on each call. With no selectedFilters the list is
     * submitted empty.
     */
    fun updateAdapterItems(isEnabled: Boolean) {
        val filters = viewModel.selectedFilters?.groups.orEmpty()
        val expandedCategories = viewModel.expandedCategories
        eventsFilterAdapter.run {
            val items = mutableListOf<Any>()
            filters.forEach { group ->
                val category = group.category
                val categoryName = stringsDataSource.getString(category.key)
                val isExpanded = category in expandedCategories
                val header = ExpandableSectionHeader(
                    id = category.key,
                    title = categoryName,
                    contentDescription =
                        stringsDataSource.getStringValueWithParams(
                            (if (isExpanded) FilterKey.ACTION_COLLAPSE_ACCESSIBILITY_TEXT else FilterKey.ACTION_EXPAND_ACCESSIBILITY_TEXT).key,
                            mapOf("filterName" to categoryName)
                        ),
                    isExpanded = isExpanded
                ).also {
                    // items.size before the add is the position this header will have, so
                    // filterCounts maps keys to adapter positions. For example, header 0, two
                    // filters 1 and 2, divider 3, next header 4.
                    filterCounts[category.key] = items.size
                    items.add(it)
                }
                // A collapsed category adds only its header and the divider.
                if (header.isExpanded) {
                    group.filters.forEachIndexed { _, it ->
                        CheckBoxFilter(
                            sectionId = header.id, itemId = it.id, title = "${it.name} (${it.count})",
                            subtitle = if (it.isPreferred)
                                stringsDataSource.getString(FilterKey.PREFERRED.key) else null,
                            isPreferred = it.isPreferred,
                            isChecked = it.isSelected,
                            isEnabled = !isEnabled,
                            checkedTint = brandColor,
                            uncheckedTint = selectionTextColor).also {
                            // Filter rows share filterCounts with headers, keyed by item id
                            // instead of category key.
                            filterCounts[it.itemId] = items.size
                            items.add(it)
                        }
                    }
                }
                // The divider takes a position but gets no entry in filterCounts.
                items.add(SectionDivider)
            }

            submitList(items)
        }
    }


    /**
     * pendingItem is set before any state change so the animator callback can later find the row
     * to refocus.
     */
    override fun onItemSelected(item: FilterItem) {
        pendingItem = item

        when (item) {
            is FilterItem.HeaderItem -> {
                viewModel.apply {
                    val header = item.category
                    // Expansion is kept only in the view model's set and does not touch the
                    // selections, so it needs no request.
                    if (header in expandedCategories) {
                        expandedCategories.remove(header)
                    } else {
                        expandedCategories.add(header)
                    }
                    // Update the ViewState to re-draw the dialog
                    viewStateMutable.value = viewStateMutable.value
                }
            }
            is FilterItem.FilterEntry -> {
                // This sets LoadingState and sends a request, so touches stay blocked until a new
                // state arrives.
                viewModel.toggleFilter(item.filterId, item.category)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The adapter is built here because it needs the view model's brand color and a context
        // color. If componentContext is null, the unchecked tint is null.
        eventsFilterAdapter = FilterSectionsController(
            viewModel,
            brandColor = viewModel.getBrandColor(),
            selectionTextColor = componentContext?.getColor(R.color.colorGenericDarkGrey),
            listener = this
        )

        binding = FilterFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setFilters(viewModel)
            recyclerView.apply {
                adapter = eventsFilterAdapter
                // Block touches on the list until the filters are loaded
                addTouchInterceptor(this) { viewModel.viewState.value !is FilterState.IdleState }
                // The callback acts only in the idle state. During the loading pass, pendingItem
                // is kept, so focus is restored only after the refreshed list arrives.
                itemAnimator = ChangeTrackingCallback {
                    if (viewModel.viewState.value is FilterState.IdleState) {
                        pendingItem?.let { item ->
                            val itemKey = when (item) {
                                is FilterItem.HeaderItem -> item.category.key
                                is FilterItem.FilterEntry -> item.filterId
                            }
                            // This looks up the key recorded by updateAdapterItems. A filter in a
                            // collapsed category has no fresh position, so nothing is focused
                            // then.
                            val position = eventsFilterAdapter.filterCounts[itemKey]
                            if (position != null) focusItemAt(binding.recyclerView, position)
                        }
                        // The item is cleared after one idle pass, so later animations do not move
                        // focus again.
                        pendingItem = null
                    }
                }
            }
        }

        // Observation starts before setSourceData sets the first state.
        viewModel.viewState.observe(
            viewLifecycleOwner,
            FilterStateObserver(this)
        )

        // If the activity's dashboard data is still null, the view model moves to the Error state.
        viewModel.setSourceData(homeViewModel.dashboardData.value)

        clearDialogTitle()
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
