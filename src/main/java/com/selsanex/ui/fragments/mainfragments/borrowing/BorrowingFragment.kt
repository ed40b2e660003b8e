/*
 * Shows the borrowing list. The view is inflated through data binding and bound to a view model
 * shared with the host activity. List state and view state are then observed for the view's
 * lifetime, and a fetch is started. Choosing an item with a web-view target opens a web screen
 * with that target's link, title key and values.
 */
package com.selsanex.ui.fragments.mainfragments.borrowing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.borrowing.list.BindingRootObserver
import app.borrowing.list.BorrowingFetchCoroutine
import app.borrowing.list.BorrowingHiltFragment
import app.borrowing.list.BorrowingListAdapter
import app.borrowing.list.BorrowingListItem
import app.borrowing.list.BorrowingListObserver
import app.borrowing.list.NavTarget
import app.borrowing.list.ToWebFragment
import app.callback.Callback
import app.databinding.BorrowingBaseBinding
import app.ui.addDividerWithMargins
import app.util.safeNavigate
import app.util.focusToolbarTitle as setToolbarAsActionBar
import com.selsanex.crrl.R
import kotlinx.coroutines.launch

class BorrowingFragment : BorrowingHiltFragment(), BorrowingListAdapter.Callback, Callback {
    val viewModel: BorrowingViewModel by activityViewModels()
    lateinit var binding: BorrowingBaseBinding
    lateinit var listAdapter: BorrowingListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created with this fragment as its item callback, so it exists before onViewCreated
        // attaches it to the recycler view.
        listAdapter = BorrowingListAdapter(this)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_borrowing, container, false
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemSelected(item: BorrowingListItem) {
        // Only web-view targets navigate. If navArgs is null, every argument passed is null. Items
        // without a target do nothing.
        when (val navAction = item.navAction) {
            is NavTarget.WebView -> {
                val args = navAction.navArgs
                safeNavigate(
                    ToWebFragment(
                        args?.link,
                        args?.titleKey,
                        args?.values,
                        true
                    )
                )
            }
            null -> {
            }
        }
    }

    override fun onComplete() {
        // Returns the list to its first item, then applies setToolbarAsActionBar to the toolbar.
        binding.recyclerView.scrollToPosition(0)
        binding.toolbar.setToolbarAsActionBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            adapter = listAdapter
            addDividerWithMargins()
        }
        viewModel.listState.observe(viewLifecycleOwner, BorrowingListObserver(this))
        viewModel.viewState.observe(viewLifecycleOwner, BindingRootObserver(this))
        // Launched in the view model's scope, so the fetch is not cancelled if the view is
        // destroyed mid-load. A new fetch starts each time the view is created.
        viewModel.viewModelScope.launch { BorrowingFetchCoroutine(viewModel).invoke() }
    }
}
