/*
 * Shows the post-feedback success screen as a full-screen dialog. The dialog inflates a
 * data-binding layout bound to FeedbackInputSuccessViewModel. Pressing back navigates to the
 * settings destination instead of only closing the dialog. The send button runs OpenSettingsAction
 * behind a debounce.
 */
package com.selsanex.ui.fragments.feedback.input.success

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FeedbackInputSuccessBaseBinding
import app.ui.setOnDebouncedClickListener
import app.feedback.success.nav.FeedbackInputSuccessFragmentBase
import app.feedback.success.nav.OpenSettingsAction
import com.selsanex.crrl.R

internal class FeedbackInputSuccessFragment : FeedbackInputSuccessFragmentBase() {

    companion object {
        const val defaultCode = 0
    }

    private val viewModel: FeedbackInputSuccessViewModel by viewModels()
    private lateinit var binding: FeedbackInputSuccessBaseBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overriding onBackPressed pops the back stack to settingsFragment, and passing false
        // keeps settings itself on the stack.
        return object : Dialog(requireContext(), R.style.AppTheme_Dialog_FullScreen) {
            override fun onBackPressed() {
                findNavController().popBackStack(R.id.settingsFragment, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FeedbackInputSuccessBaseBinding>(layoutInflater, R.layout.fragment_feedback_input_success, container, false).apply {
            // Binding to the view lifecycle stops the LiveData updates once the view is destroyed,
            // while the fragment may outlive it.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@FeedbackInputSuccessFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taps that arrive within 2000 ms of an accepted tap are ignored, so the action runs once
        // per burst.
        binding.sendButton.setOnDebouncedClickListener(2000L, OpenSettingsAction(this))
    }

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
