/*
 * Shows a full-screen dialog listing branches; tapping a row applies the action stored in the
 * arguments to that branch. It does this through the view model shared with the parent fragment.
 * Two observers feed the same RecyclerView: branchList installs an adapter over all branches, and
 * selectedBranches replaces it with the result of applyBranchFilter. The fragment must be made by
 * newInstance and added as a child fragment; otherwise taps do nothing or the view model lookup
 * fails.
 */
package app.ui.settings.preferredlocations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.databinding.PreferredLocationsBaseBinding
import app.di.ViewIds
import app.ui.addDivider
import app.ui.setOnDebouncedClickListener
import app.ui.setRole
import app.ui.setTextAndContentDescription
import app.util.clearDialogTitle
import app.util.hasText
import com.selsanex.core.datamodels.BranchData
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel

class PreferredLocationActionFragment : PreferredLocationsFragmentBase() {

    private lateinit var binding: PreferredLocationsBaseBinding
    /**
     * The parent fragment owns this view model, so this dialog and the list screen work on one
     * PreferredLocationsViewModel. requireParentFragment throws if the dialog is not shown through
     * a child fragment manager.
     */
    private val viewModelLazy by viewModels<PreferredLocationsViewModel>(ownerProducer = { requireParentFragment() })
    fun getViewModel() = viewModelLazy

    private var branches: List<BranchData>? = null

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmStatic
        fun newInstance(action: PreferredLocationAction): PreferredLocationActionFragment {
            // The enum goes in as Serializable under action, the key the row click handler reads
            // back.
            return PreferredLocationActionFragment().also { it.arguments = Bundle().apply {
                putSerializable("action", action)
            }}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_preferred_location_action, container, false)
        binding.viewModel = this.getViewModel()
        // Lets LiveData used in the layout binding update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        clearDialogTitle()
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers use viewLifecycleOwner, so they stop with the view. Null or empty lists keep
        // the current adapter, and each non-empty update adds one more divider.
        this.getViewModel().branchList.observe(viewLifecycleOwner){ fragmentBranches->
            if(!fragmentBranches.isNullOrEmpty()) {
                binding.locationRecyclerView.addDivider()
                binding.locationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                val adapter = BranchListAdapter(this,fragmentBranches,fragmentBranches)
                binding.locationRecyclerView.adapter = adapter
            }
        }
        this.getViewModel().selectedBranches.observe(viewLifecycleOwner) {selectedBranches->
            if(!selectedBranches.isNullOrEmpty()) {
                // Both observers set the same adapter, so whichever fires last decides what is
                // shown; branches keeps the filtered list.
                branches = getViewModel().applyBranchFilter()
                binding.locationRecyclerView.adapter = BranchListAdapter(this,selectedBranches,branches!!)
            }
        }
    }
    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class BranchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BaseListAdapter.ViewBinder<BranchData> {
        /**
         * Picker rows hide the index and the action button, leaving only name and address.
         */
        override fun bind(data: BranchData) {
            itemView.findViewById<TextView>(ViewIds.branchIndexTextView).apply {
                visibility = View.GONE
            }

            itemView.findViewById<TextView>(ViewIds.branchNameTextView).apply {
                setTextAndContentDescription(data.name?:"", null)
            }

            itemView.findViewById<TextView>(ViewIds.branchAddressTextView).apply {
                // The address view is hidden when hasText is false for it, and a null address is
                // shown as empty text.
                visibility = if (data.address.hasText()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setTextAndContentDescription(data.address?:"")
            }

            itemView.findViewById<ImageButton>(ViewIds.branchActionImageButton).apply {
                visibility = View.GONE
            }

            itemView.findViewById<ConstraintLayout>(ViewIds.mainLayout).apply {
                setRole(stringsDataSource = getViewModel())
                // A tap applies the action from the arguments to this row's branch. If action is
                // missing or is not a PreferredLocationAction, as? yields null and nothing
                // happens.
                setOnDebouncedClickListener(2000L) {
                    (arguments?.getSerializable("action") as? PreferredLocationAction)?.let {
                        getViewModel().applyLocationAction(it, data)
                    }
                }
            }
        }
    }


}
