/*
 * Renders the settings screen: onCreateView inflates a data-bound layout, gives it the view
 * lifecycle and the view model, and makes the toolbar's navigation icon close the fragment. Once
 * the view exists, onViewCreated passes the view model's section list to a SectionsObserver built
 * with this fragment. The two inner view holders bind one section and one row. They are inner so
 * their click handlers can be given this fragment, with section clicks going to PickerClickHandler
 * and row clicks to NavigationClickHandler, both behind a 2000L debounce.
 */
package com.selsanex.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingsBinding
import app.ui.addDividerWithMargins
import app.ui.setOnDebouncedClickListener
import app.ui.setTextAndContentDescription
import app.ui.toVisibility
import app.core.ui.adapter.BaseListAdapter
import app.settings.LinkAdapter
import app.settings.NavigationClickHandler
import app.settings.PickerClickHandler
import app.settings.SectionViewType
import app.settings.SectionsObserver
import app.settings.SettingsFragmentBase
import app.settings.SettingsRowData
import app.settings.SettingsSectionData
import app.util.closeFragment
import com.google.android.material.button.MaterialButton
import com.selsanex.crrl.R

class SettingsFragment : SettingsFragmentBase() {

    /**
     * Obtained through the viewModels delegate, so the instance is scoped to this fragment and
     * outlives configuration changes; the same instance is set on the binding and observed below.
     */
    val viewModel: SettingsViewModel by viewModels<SettingsViewModel>()
    private lateinit var binding: SettingsBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned root to the
        // container, not this call.
        binding = DataBindingUtil.inflate<SettingsBinding>(layoutInflater, R.layout.fragment_settings, container, false).apply {
            // Specify the fragment as the lifecycle owner
            lifecycleOwner = viewLifecycleOwner

            // Assign the view-model
            setViewModel(this@SettingsFragment.viewModel)

            toolbar.setNavigationOnClickListener { closeFragment() }
        }
        // Return the view
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ties the observer to the view rather than the
        // fragment, so it stops when the view is destroyed and a recreated view registers a fresh
        // one.
        viewModel.sections.observe(viewLifecycleOwner, SectionsObserver(this))
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view),
        BaseListAdapter.ViewBinder<SettingsSectionData> {

        override fun bind(data: SettingsSectionData) {
            with(itemView) {
                val rowLayout = findViewById<View>(R.id.rowLayout)
                val headerTextView = findViewById<TextView>(R.id.headerTextView)
                val rowRecyclerView = findViewById<RecyclerView>(R.id.rowRecyclerView)
                val logoutButton = findViewById<MaterialButton>(R.id.logoutButton)
                // The row layout's visibility comes from the section being ROWS, the counterpart
                // of the logout button's LOGOUT check below.
                rowLayout.visibility = (data.viewType == SectionViewType.ROWS).toVisibility()

                when (data.viewType) {
                    SectionViewType.ROWS -> {
                        headerTextView.setTextAndContentDescription(data.headerName, null)
                        // The divider and nested adapter are set only when rows exist; a null or
                        // empty list leaves the nested RecyclerView as it was.
                        if (!data.rowList.isNullOrEmpty()) {
                            rowRecyclerView.addDividerWithMargins()
                            rowRecyclerView.adapter = LinkAdapter(
                                this@SettingsFragment,
                                data.rowList,
                                data.rowList
                            )
                        }
                    }
                    else -> Unit
                }
                // Configured for every section: the header name becomes the button's label,
                // visibility comes from the LOGOUT check, and the click handler receives the whole
                // section data.
                logoutButton.apply {
                    text = data.headerName
                    contentDescription = data.headerName
                    visibility = (data.viewType == SectionViewType.LOGOUT).toVisibility()
                    setOnDebouncedClickListener(
                        2000L,
                        PickerClickHandler(this@SettingsFragment, data)
                    )
                }
            }

        }
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view),
        BaseListAdapter.ViewBinder<SettingsRowData> {

        override fun bind(data: SettingsRowData) {
            with(itemView) {
                val titleTextView = findViewById<TextView>(R.id.titleTextView)
                val mainLayout = findViewById<View>(R.id.mainLayout)
                titleTextView.text = data.rowTitle
                // The title also describes mainLayout, the view that takes the click, and the
                // handler receives the row, which carries its NavigationType.
                mainLayout.contentDescription = data.rowTitle
                mainLayout.setOnDebouncedClickListener(
                    2000L,
                    NavigationClickHandler(this@SettingsFragment, data)
                )
            }
        }
    }
}
