/*
 * Shows the library's system messages as a full-screen list, marking each row read or unread.
 * onCreateView inflates the bound layout, hands it the view model and loads the stored read
 * entries from sharedPrefStorage. onViewCreated then observes the view model's message list and
 * load state, and registers for read-state results from the message detail screen.
 * MessageViewHolder binds each SystemMessageData row against readMessages and the view model's
 * timestamp formatting. Because the rows read readMessages, it is loaded in onCreateView, before
 * any row can bind.
 */
package com.selsanex.ui.fragments.librarymessage.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.databinding.LibraryMessageListBinding
import app.library.model.ReadMessageData
import app.librarymessage.list.BackClickListener
import app.librarymessage.list.LibraryMessageListFragmentBase
import app.librarymessage.list.MessageListObserver
import app.librarymessage.list.MessageRowClickHandler
import app.librarymessage.list.MessageStateObserver
import app.librarymessage.list.ReadStateResultListener
import app.strings.MessageStrings
import app.util.isRead
import b.b.k.c.session.UserSessionPreferences
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.crrl.R

class LibraryMessageListFragment : LibraryMessageListFragmentBase() {

    /**
     * Scoped to this fragment, so the loaded list survives a configuration change.
     */
    val viewModel by viewModels<LibraryMessageListViewModel>()

    /**
     * Assigned in onCreateView; reading it any earlier throws because it is lateinit.
     */
    lateinit var binding: LibraryMessageListBinding

    /**
     * Set by the fragment component on injection.
     */
    lateinit var sharedPrefStorage: UserSessionPreferences

    /**
     * Read entries the rows compare against; reloaded when the detail screen reports a read.
     */
    var readMessages: List<ReadMessageData> = listOf()

    var isReadState = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false: the fragment returns the root, and the container attaches it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_library_message_list, container, false
        )
        binding.setViewModel(viewModel)
        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop when the view
        // is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this))
        // A null stored list becomes empty, so the rows never receive null.
        readMessages = sharedPrefStorage.readMessagesData ?: listOf()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner means a recreated view does not stack duplicate observers on
        // the same LiveData.
        viewModel.messageList.observe(viewLifecycleOwner, MessageListObserver(this))
        viewModel.data.observe(viewLifecycleOwner, MessageStateObserver(this))
        // The detail screen reports on the same fragment manager that holds this dialog.
        parentFragmentManager.setFragmentResultListener(
            "messageDetailListenerKey",
            viewLifecycleOwner,
            ReadStateResultListener(this)
        )
    }

    /**
     * Overrides the dialog theme so the list fills the screen.
     */
    override fun getTheme() = R.style.AppTheme_Dialog_FullScreen

    /**
     * One list row; ViewBinder lets the shared list adapter call bind for each message.
     */
    inner class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view),
        BaseListAdapter.ViewBinder<SystemMessageData> {

        /**
         * Lets code that holds only the row, such as MessageRowClickHandler, reach the fragment
         * and its state.
         */
        val outerFragment: LibraryMessageListFragment
            get() = this@LibraryMessageListFragment

        private val timestampTextView: TextView = view.findViewById(R.id.timestampTextView)
        private val readUnreadIndicatorView: View = view.findViewById(R.id.readUnreadIndicatorView)
        private val messageTextView: TextView = view.findViewById(R.id.messageTextView)

        override fun bind(item: SystemMessageData) {
            // Computed once, so the indicator's visibility and its spoken description always
            // agree.
            val read = item.isRead(readMessages)
            timestampTextView.text = viewModel.formatTimestamp(item)
            messageTextView.text = item.message
            // INVISIBLE rather than GONE keeps the indicator's space, so the row layout is the
            // same for read and unread rows.
            readUnreadIndicatorView.visibility = if (read) View.INVISIBLE else View.VISIBLE
            readUnreadIndicatorView.contentDescription = viewModel.getString(
                if (read) MessageStrings.READ_MESSAGE.key else MessageStrings.UNREAD_MESSAGE.key
            )
            // Set on every bind because a recycled holder would otherwise keep the previous
            // message's listener.
            itemView.setOnClickListener(MessageRowClickHandler(this, item))
        }
    }
}
