/*
 * Shows the feedback list as a full-screen dialog backed by FeedbackListViewModel. onCreateView
 * builds the adapter and the data binding, and onViewCreated then wires the toolbar, both LiveData
 * observers and the recycler view. Because binding and listAdapter are lateinit, onCreateView must
 * run before onViewCreated reads them.
 */
package com.selsanex.ui.fragments.feedback.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.FeedbackListBinding
import app.feedback.list.FeedbackListAdapter
import app.feedback.list.FeedbackListDataModel
import app.feedback.list.FeedbackListFragmentBase
import app.feedback.list.FeedbackListObserver
import app.feedback.list.NavigateUpClickListener
import app.feedback.list.NavigationEventObserver
import app.support.Event
import app.ui.addDividerWithMargins
import app.util.clearDialogTitle
import com.selsanex.crrl.R

class FeedbackListFragment: FeedbackListFragmentBase() {
    val viewModel by viewModels<FeedbackListViewModel>()

    lateinit var binding: FeedbackListBinding
    lateinit var listAdapter: FeedbackListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The adapter gets the view model, which implements FeedbackItemListener, so item clicks
        // can reach onItemClick.
        listAdapter = FeedbackListAdapter(viewModel)

        binding = DataBindingUtil.inflate<FeedbackListBinding>(
            layoutInflater, R.layout.fragment_feedback_list, container, false
        ).also {
            // Binding to viewLifecycleOwner stops bound LiveData updates when the view is
            // destroyed, even though the fragment itself lives on.
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }

        clearDialogTitle()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbar.setNavigationOnClickListener(NavigateUpClickListener(this))

        // feedbackResult can carry null when branding provides no feedback categories or links, so
        // the observer receives that null too.
        viewModel.feedbackResult.observe(viewLifecycleOwner, FeedbackListObserver<FeedbackListDataModel>(this))

        // navigation events are observed with the fragment itself as the owner
        viewModel.feedbackState.observe(this, Event.EventObserver(NavigationEventObserver(this)))

        val recyclerView = binding.recyclerView

        recyclerView.adapter = listAdapter
        recyclerView.addDividerWithMargins()
    }

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

    /**
     * Only delegates to super; binding is not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
