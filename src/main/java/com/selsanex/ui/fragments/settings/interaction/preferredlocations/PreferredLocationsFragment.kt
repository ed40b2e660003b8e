/*
 * Shows the user's preferred branch locations as a numbered list in a full-screen dialog fragment,
 * with an add button and an action button on each row. onCreateView inflates the layout and binds
 * it to PreferredLocationsViewModel. onViewCreated then subscribes LocationListObserver and
 * MessageObserver, each given this fragment, to selectedBranches and errorMessage, and attaches
 * AddLocationHandler to the floating button. BranchViewHolder is an inner class so each row can
 * reach the fragment's view model for strings and pass the fragment to ActionButtonClickHandler.
 */
package com.selsanex.ui.fragments.settings.interaction.preferredlocations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.strings.LocationStrings
import app.databinding.PreferredLocationsBinding
import app.ui.expandParentHitArea
import app.ui.setOnDebouncedClickListener
import app.ui.setTextAndContentDescription
import app.core.ui.adapter.BaseListAdapter.ViewBinder
import app.ui.settings.preferredlocations.ActionButtonClickHandler
import app.ui.settings.preferredlocations.AddLocationHandler
import app.ui.settings.preferredlocations.LocationListObserver
import app.ui.settings.preferredlocations.MessageObserver
import app.ui.settings.preferredlocations.PreferredLocationsFragmentLayoutBase
import app.util.clearDialogTitle
import app.util.closeFragment
import app.util.hasText
import com.selsanex.core.datamodels.BranchData
import com.selsanex.crrl.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

class PreferredLocationsFragment : PreferredLocationsFragmentLayoutBase() {

    val viewModel: PreferredLocationsViewModel by viewModels()

    private lateinit var binding: PreferredLocationsBinding

    companion object {
        const val DEFAULT_ARGUMENT_INDEX = 0
    }

    /**
     * Public accessor for the inherited contextWrapper, which may be null.
     */
    fun getContextWrapper(): android.content.ContextWrapper? = contextWrapper

    /**
     * The same full-screen, horizontal-transition style that the settings web view dialog uses.
     */
    override fun getTheme() = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_preferred_locations, container, false)
        binding.apply {
            setViewModel(this@PreferredLocationsFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            // The navigation icon closes the fragment directly, with no intermediate step.
            toolbar.setNavigationOnClickListener { closeFragment() }
        }
        clearDialogTitle()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not end up with duplicate observers.
        viewModel.selectedBranches.observe(viewLifecycleOwner, LocationListObserver(this))
        viewModel.errorMessage.observe(viewLifecycleOwner, MessageObserver(this))
        // requireView is valid here because onCreateView has already returned the root. The
        // listener gets 2000L, the same value the row action buttons use.
        requireView()
                .findViewById<FloatingActionButton>(R.id.addPreferredLocationButton)
                .setOnDebouncedClickListener(2000L, AddLocationHandler(this))
    }

    inner class BranchViewHolder(view: View) : RecyclerView.ViewHolder(view), ViewBinder<BranchData> {
        override fun bind(data: BranchData) {
            // The label is the adapter position plus one so numbering starts at 1; the third row,
            // at position 2, shows "3.".
            itemView.findViewById<TextView>(R.id.branchIndexTextView)
                    .setTextAndContentDescription("${adapterPosition + 1}.", null)

            itemView.findViewById<TextView>(R.id.branchNameTextView)
                    .setTextAndContentDescription(data.name.orEmpty(), null)

            with(itemView.findViewById<TextView>(R.id.branchAddressTextView)) {
                // The address view is hidden when hasText is false. Its text is still set on every
                // bind, so a recycled row never keeps another branch's address.
                visibility = if (data.address.hasText()) View.VISIBLE else View.GONE
                setTextAndContentDescription(data.address.orEmpty())
            }

            itemView.findViewById<ImageButton>(R.id.branchActionImageButton)
                    .apply {
                        // The content description comes from the view model's string source,
                        // looked up by the PREFERRED_LOCATIONS_ACTIONS key.
                        contentDescription = viewModel.getString(LocationStrings.PREFERRED_LOCATIONS_ACTIONS.key)
                        expandParentHitArea()
                        // Inside apply, this is the ImageButton, so the handler receives the
                        // button, the fragment and this row's BranchData.
                        setOnDebouncedClickListener(2000L, ActionButtonClickHandler(this, this@PreferredLocationsFragment, data))
                    }
        }
    }
}
