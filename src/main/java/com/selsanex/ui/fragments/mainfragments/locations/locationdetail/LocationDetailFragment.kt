/*
 * Shows one library location's detail screen, starting from the location passed in the navigation
 * arguments. onCreateView inflates and binds the layout, wires the toolbar, the filter button and
 * the app bar listener, and hides the root. onViewCreated then builds the sections through the
 * detail view model, hands them to a SectionAdapter and fades the root in. The activity-scoped
 * LocationsViewModel is shared with other screens of the activity: its location list is mapped
 * back to this location, and its GPS flag is refreshed on each resume. The view holders below draw
 * each section and row as plain TextViews in a LinearLayout, clearing it first so a recycled row
 * keeps no old views.
 */
package com.selsanex.ui.fragments.mainfragments.locations.locationdetail

import android.Manifest
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.BaseListAdapter
import app.databinding.LocationsFragmentBaseBinding
import app.library.model.BranchClosure
import app.library.model.BranchContact
import app.library.model.BranchSections
import app.library.model.Hours
import app.library.model.InformationItem
import app.library.model.LocationSection
import app.library.model.NameAvailability
import app.library.model.OpenState
import app.locationdetail.items.ActionAdapter
import app.locationdetail.items.AppBarOffsetListener
import app.locationdetail.items.ClosureAdapter
import app.locationdetail.items.ContactAdapter
import app.locationdetail.items.ContactLinkClickHandler
import app.locationdetail.items.CustomUrlClickHandler
import app.locationdetail.items.GpsStateObserver
import app.locationdetail.items.HoursAdapter
import app.locationdetail.items.LocationDataObserver
import app.locationdetail.items.LocationDetailFragmentArgs
import app.locationdetail.items.LocationDetailHiltFragment
import app.locationdetail.items.SectionAdapter
import app.locationdetail.items.UrlClickHandler
import app.strings.BranchDetailsStrings
import app.util.hasLocationPermissions
import app.util.isLocationServiceEnabled
import com.selsanex.core.datamodels.LocationData
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel
import kotlin.jvm.internal.Ref

class LocationDetailFragment : LocationDetailHiltFragment() {

    /**
     * Scoped to this fragment, so it is dropped with the fragment.
     */
    private val detailViewModel by viewModels<LocationDetailViewModel>()
    /**
     * Scoped to the host activity, so this screen shares the same instance, its location list and
     * its GPS flag with the activity's other fragments.
     */
    private val activityLocationsViewModel: LocationsViewModel by activityViewModels()
    private val args by navArgs<LocationDetailFragmentArgs>()

    /**
     * Set only in onCreateView; getBinding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LocationsFragmentBaseBinding

    companion object {
        /**
         * Passed with the request so the permission result callback can tell this request apart.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1

        @JvmStatic
        fun getDetailViewModel(fragment: LocationDetailFragment): LocationDetailViewModel =
            fragment.detailViewModel

        /**
         * Asks for the location permission unless it is already held.
         */
        @JvmStatic
        fun requestLocationPermission(fragment: LocationDetailFragment) {
            if (!fragment.requireContext().hasLocationPermissions()) {
                // Uses the fragment's own requestPermissions, so the result comes back to this
                // fragment; only fine location is requested.
                fragment.requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Returns the whole argument object; the location itself is its locationData.
     */
    fun getLocationData(): LocationDetailFragmentArgs = args

    fun getBinding(): LocationsFragmentBaseBinding = binding

    fun getLocationsViewModel(): LocationsViewModel = activityLocationsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_location_detail, container, false
        )
        // The view's lifecycle, not the fragment's, so LiveData bound in the layout stops updating
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setLocation(args.locationData)
        binding.setViewModel(activityLocationsViewModel)
        binding.setDetailViewModel(detailViewModel)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.locationFilterBinding.button.setOnClickListener(CustomUrlClickHandler(this))
        // The listener gets a mutable int box starting at -1, which it keeps across offset
        // callbacks.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarOffsetListener(this, Ref.IntRef().apply { element = -1 })
        )
        // The recycler needs a layout manager before the adapter set in onViewCreated can lay out
        // rows.
        binding.recyclerBinding.recyclerView.layoutManager = LinearLayoutManager(componentContext)
        // The root fades in once the sections are set.
        binding.root.alpha = 0f
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same location from the latest list, which carries the newest distance.
        val currentLocation: LiveData<LocationData> =
            Transformations.map(activityLocationsViewModel.locationList) { list ->
                list.firstOrNull { it.id == args.locationData.id } ?: args.locationData
            }
        // Observed with the view lifecycle, so a recreated view does not stack a second observer
        // on the mapped data.
        currentLocation.observe(viewLifecycleOwner, LocationDataObserver(this))
        activityLocationsViewModel.gpsEnabled.observe(viewLifecycleOwner, GpsStateObserver(this))
        // The sections are built once from the argument snapshot; later list emissions reach only
        // LocationDataObserver.
        setLocationDetailAdapter(detailViewModel.buildSections(args.locationData))
        // Fades from the alpha of 0 set in onCreateView.
        animateRootIn()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume, so turning location services on or off elsewhere updates
        // gpsEnabled and its GpsStateObserver on return.
        activityLocationsViewModel.gpsEnabled.value = requireContext().isLocationServiceEnabled()
    }

    fun setLocationDetailAdapter(sections: List<BranchSections>) {
        // Replaces the adapter on each call instead of updating it, so the whole list rebinds from
        // the given sections.
        binding.recyclerBinding.recyclerView.adapter = SectionAdapter(this, sections, sections)
    }

    fun animateRootIn() {
        binding.root.animate().alpha(1f).start()
    }

    /**
     * Appends a TextView at the end of the group; bold keeps the current typeface family. The view
     * is returned so callers can set more on it, such as a content description.
     */
    private fun ViewGroup.addText(text: CharSequence?, bold: Boolean = false): TextView =
        TextView(context).also {
            it.text = text
            if (bold) it.setTypeface(it.typeface, Typeface.BOLD)
            addView(it)
        }

    /**
     * Inner so it can use addText and the enclosing fragment.
     */
    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view),
        BaseListAdapter.ViewBinder<BranchSections> {

        override fun bind(item: BranchSections) {
            // The item view must be a LinearLayout, or this cast throws ClassCastException.
            val root = itemView as LinearLayout
            // Recycled holders keep the previous section's views, so they are cleared before
            // redrawing.
            root.removeAllViews()
            if (item.title.isNotBlank()) root.addText(item.title, bold = true)
            val sectionData = item.sectionData
            when (item.type) {
                // A sectionData of another type makes as? yield null, so the section shows only
                // its title.
                LocationSection.NAME -> (sectionData as? NameAvailability)?.let {
                    root.addText(it.name, bold = true)
                    // The pair's second value is the text shown for availability.
                    root.addText(it.availabilityStatus.second)
                    it.distanceDisplayText?.let { distance ->
                        root.addText(distance).contentDescription = it.distanceAccessibilityLabel
                    }
                    if (it.isPreferred) root.addText(it.preferenceDisplayText)
                }
                LocationSection.HOURS -> root.addList(
                    HoursAdapter(this@LocationDetailFragment, listOf(item), (sectionData as? List<*>)?.filterIsInstance<Hours>())
                )
                LocationSection.CLOSURES -> root.addList(
                    ClosureAdapter(this@LocationDetailFragment, listOf(item), (sectionData as? List<*>)?.filterIsInstance<BranchClosure>())
                )
                LocationSection.CONTACT -> root.addList(
                    ContactAdapter(listOf(item), (sectionData as? List<*>)?.filterIsInstance<BranchContact>())
                )
                // Both kinds share one adapter and row type.
                LocationSection.FACILITIES, LocationSection.FEATURES -> root.addList(
                    ActionAdapter(listOf(item), (sectionData as? List<*>)?.filterIsInstance<InformationItem>())
                )
            }
        }

        private fun LinearLayout.addList(listAdapter: RecyclerView.Adapter<*>) {
            // A new nested list is created on every bind; nested scrolling is off so the outer
            // recycler handles scrolling.
            addView(RecyclerView(context).also {
                it.layoutManager = LinearLayoutManager(context)
                it.isNestedScrollingEnabled = false
                it.adapter = listAdapter
            })
        }
    }

    inner class HoursViewHolder(view: View) : RecyclerView.ViewHolder(view),
        BaseListAdapter.ViewBinder<Hours> {

        override fun bind(item: Hours) {
            val root = itemView as LinearLayout
            root.removeAllViews()
            // The note, if any, comes first; the title and value are skipped only when both are
            // blank, and both are bold for today.
            item.hourNote?.let { root.addText(it) }
            if (item.title.isNotBlank() || item.value.isNotBlank()) {
                root.addText(item.title, bold = item.isToday)
                root.addText(item.value, bold = item.isToday)
            }
        }
    }

    inner class ClosureViewHolder(view: View) : RecyclerView.ViewHolder(view),
        BaseListAdapter.ViewBinder<BranchClosure> {

        override fun bind(item: BranchClosure) {
            val root = itemView as LinearLayout
            root.removeAllViews()
            root.addText(item.title, bold = true)
            root.addText(item.date)
            // For a closed status the string from the detail view model replaces the status text;
            // this is why the holder is inner.
            root.addText(
                if (item.status.first == OpenState.CLOSED)
                    detailViewModel.getString(BranchDetailsStrings.BRANCH_CLOSED.key)
                else item.status.second
            )
        }
    }

    /**
     * A contact row: label and value; tapping the value opens its link.
     */
    class LabelViewHolder(view: View) : RecyclerView.ViewHolder(view),
        BaseListAdapter.ViewBinder<BranchContact?> {

        override fun bind(item: BranchContact?) {
            val root = itemView as LinearLayout
            root.removeAllViews()
            // A null item leaves the row empty.
            if (item == null) return
            root.addView(TextView(root.context).also { it.text = item.title })
            val valueView = TextView(root.context).also { it.text = item.value }
            root.addView(valueView)
            // Only the value view takes clicks, not the label.
            valueView.setOnClickListener(ContactLinkClickHandler(valueView, item))
        }
    }

    /**
     * A facility or feature row; tapping it opens its link.
     */
    class LinkViewHolder(view: View) : RecyclerView.ViewHolder(view),
        BaseListAdapter.ViewBinder<InformationItem?> {

        override fun bind(item: InformationItem?) {
            val root = itemView as LinearLayout
            root.removeAllViews()
            if (item == null) return
            val textView = TextView(root.context).also { it.text = item.title }
            root.addView(textView)
            // The handler also receives this view holder.
            textView.setOnClickListener(UrlClickHandler(textView, this, item))
        }
    }
}
