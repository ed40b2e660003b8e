/*
 * A full-screen dialog for writing feedback that lists feeling options, observes the submit
 * outcome and errors, and pre-fills a draft from navigation arguments. The adapter and binding are
 * created in onCreateView, then onViewCreated wires the observers and the list and copies the
 * arguments into the view model.
 */
package com.selsanex.ui.fragments.feedback.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.databinding.FeedbackInputBinding
import app.feedback.feelings.ErrorObserver
import app.feedback.feelings.FeedbackFeelingOption
import app.feedback.feelings.FeedbackInputFragmentArgs
import app.feedback.feelings.FeedbackInputFragmentBase
import app.feedback.feelings.FeelingsAdapter
import app.feedback.feelings.FeelingsObserver
import app.feedback.feelings.NavigateUpListener
import app.feedback.feelings.ScrollToSelectedFeeling
import app.feedback.feelings.SuccessNavigator
import app.support.ChangeTrackingCallback
import app.support.Event.EventObserver
import app.ui.addDividerWithMargins
import app.util.clearDialogTitle

import com.selsanex.crrl.R

class FeedbackInputFragment : FeedbackInputFragmentBase() {

    val feedbackViewModel by viewModels<FeedbackInputViewModel>()
    private val navArgs by navArgs<FeedbackInputFragmentArgs>()
    lateinit var feelingsAdapter: FeelingsAdapter

    lateinit var binding: FeedbackInputBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The adapter takes the view model as a constructor argument and must exist before
        // onViewCreated attaches it to the list.
        feelingsAdapter = FeelingsAdapter(
            feedbackViewModel.brandColor, feedbackViewModel
        )
        // Inflates with the fragment's own layoutInflater instead of the inflater parameter.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_feedback_input, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(feedbackViewModel)

        clearDialogTitle()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(NavigateUpListener(this))

        feedbackViewModel.optionsData.observe(viewLifecycleOwner, FeelingsObserver<List<FeedbackFeelingOption>>(this))

        feedbackViewModel.submitResultData.observe(viewLifecycleOwner, EventObserver(SuccessNavigator(this)))

        feedbackViewModel.errorMessage.observe(viewLifecycleOwner, ErrorObserver(this))


        with(binding.recyclerView) {
            adapter = feelingsAdapter
            addDividerWithMargins()
            // The item animator is a change-tracking callback that hands changes to
            // ScrollToSelectedFeeling, which holds a reference to this fragment.
            itemAnimator = ChangeTrackingCallback(ScrollToSelectedFeeling(this@FeedbackInputFragment))
        }

        // This runs on every view creation, so each time the argument values replace whatever
        // draftComment and draftText already held. The category goes to draftComment and the title
        // to draftText.
        feedbackViewModel.apply {
            draftComment = navArgs.category
            draftText.value = navArgs.title
        }
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
    }
}
