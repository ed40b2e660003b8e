/*
 * Shows one library message in a full-screen dialog and records that it was read. The message
 * comes from the navigation arguments and is put into the view model. Its read entry is then
 * created or updated and written back to session preferences, all before the layout is bound. On
 * each pause, a read flag is posted as a fragment result under two keys, so both listening screens
 * can refresh.
 */
package com.selsanex.ui.fragments.librarymessage.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.LibraryMessageBaseBinding
import app.librarymessage.args.LibraryMessageDetailFragmentArgs
import app.librarymessage.args.LibraryMessageDetailFragmentBase
import com.selsanex.crrl.R
import app.util.clearDialogTitle
import app.util.closeFragment

class LibraryMessageDetailFragment : LibraryMessageDetailFragmentBase() {

    private val viewModel by viewModels<LibraryMessageDetailViewModel>()
    private val fragmentArgs by navArgs<LibraryMessageDetailFragmentArgs>()

    private lateinit var binding: LibraryMessageBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<LibraryMessageBaseBinding>(
            layoutInflater,
            R.layout.fragment_library_message_detail,
            container,
            false
        ).apply {
            val systemMessageData = fragmentArgs.systemMessageData
            // This must run before the read entry is built, because a first-read entry copies
            // updatedDateTime from systemMessage. The lazy text properties also read it when
            // binding first asks for them.
            systemMessageData.let(this@LibraryMessageDetailFragment.viewModel.systemMessage::setValue)
            // A message without an id gets no read entry.
            systemMessageData.id?.let { systemMessageId ->
                val readMessagesData = this@LibraryMessageDetailFragment.viewModel.createUpdatedOrInsertedMessages(systemMessageId)
                this@LibraryMessageDetailFragment.viewModel.sharedPreferenceStorage.readMessagesData = readMessagesData
            }
            setViewModel(this@LibraryMessageDetailFragment.viewModel)
            toolbar.setNavigationOnClickListener {
                closeFragment()
            }
        }
        clearDialogTitle()
        return binding.root
    }

    override fun onPause() {
        // Sent on every pause, including when another screen covers this one, not only when the
        // dialog closes.
        parentFragmentManager.setFragmentResult("messageDetailListenerKey", bundleOf("isRead" to true))
        // Home listens under its own key (one listener per key), so it hears the read as well.
        parentFragmentManager.setFragmentResult("messageReadListener", bundleOf("isRead" to true))
        super.onPause()
    }

    override fun getTheme() = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
