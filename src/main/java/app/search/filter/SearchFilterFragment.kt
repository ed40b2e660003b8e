package app.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.core.ui.adapter.DelegateAdapter
import app.core.ui.adapter.ItemListener
import app.databinding.FilterFragmentBinding
import app.library.model.FilterGroup
import app.library.model.SearchCategory
import app.ui.sections.CheckBoxFilter
import app.ui.sections.CheckBoxFilterDelegate
import app.util.clearDialogTitle
import app.util.showDialogMessage
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel
import com.selsanex.ui.fragments.mainfragments.search.filters.SearchFilterViewModel

/**
 * Full-screen filter dialog for the search results. It is shown on the search fragment's child
 * manager, so the parent fragment is the search screen whose results it starts from and receives
 * back.
 */
class SearchFilterFragment : HiltSupportFragmentBase() {

    private lateinit var binding: FilterFragmentBinding
    private val viewModel: SearchFilterViewModel by viewModels()
    /**
     * Owned by the parent fragment, so this is the search screen's own instance rather than a new
     * one.
     */
    private val searchViewModel: SearchViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setFilters(viewModel)
        }
        binding.toolbar.setNavigationOnClickListener { viewModel.onCloseClicked() }
        // One checkbox row per filter value of the visible groups; a tap re-runs the search.
        val rows = CheckBoxFilterDelegate(object : ItemListener<CheckBoxFilter> {
            // first throws NoSuchElementException when no category key matches the row's section
            // id.
            override fun onItemBound(item: CheckBoxFilter) =
                viewModel.toggleFilter(item.itemId, SearchCategory.values().first { it.key == item.sectionId })
        })
        // Only checkbox rows are registered, so the submitted list must hold CheckBoxFilter items
        // only.
        val listAdapter = DelegateAdapter(mapOf(rows.modelClass to rows))
        binding.recyclerView.adapter = listAdapter

        // Loading and any other state leave the current list as it is.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is SearchFilterEvent.CompletedEvent -> {
                    // Results handed back replace the ones on the search screen.
                    event.result?.let { searchViewModel.showResults(it) }
                    // Dismisses even when no results come back, leaving the search screen's
                    // results unchanged.
                    dismiss()
                }
                is SearchFilterEvent.ErrorEvent -> context?.showDialogMessage(event.message, null)
                is SearchFilterEvent.IdleEvent -> listAdapter.submitList(viewModel.visibleFilterGroups.flatMap { group ->
                    val filters = when (group) {
                        is FilterGroup.LeafFilterGroup -> group.filters
                        is FilterGroup.CompositeFilterGroup -> group.subgroups.flatMap { it.filters }.distinctBy { it.id }
                    }
                    // Composite groups merge their subgroups' filters, keeping the first of each
                    // id. Rows carry the parent group's id, and a label reads e.g. "Books (12)".
                    filters.map { CheckBoxFilter(group.id, it.id, "${it.name} (${it.count})", isChecked = it.isSelected, checkedTint = viewModel.getBrandColor(), uncheckedTint = null) }
                })
                else -> {
                }
            }
        })
        // Starts from the results currently shown on the search screen.
        viewModel.applySearchParams(searchViewModel.searchResults.value)

        // Removes the dialog title so the toolbar serves as the header.
        clearDialogTitle()

        return binding.root
    }

    /**
     * Full-screen dialog style, so the filters cover the whole search screen.
     */
    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen
}
