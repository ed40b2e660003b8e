/*
 * Hosts the locations screen: it inflates a data-bound layout tied to the activity-scoped
 * LocationsViewModel, then subscribes three observers to its filter count, detail state and view
 * state. A two-page pager adapter supplies the child pages. As the Callback, onComplete expands
 * the app bar, marks the model as refreshing and focuses the toolbar title, finding the app bar
 * through an id cache that onDestroyView empties.
 */
package com.selsanex.ui.fragments.mainfragments.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callback.Callback
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentLocationsBinding
import app.di.ViewIds
import app.locations.di.BindingRootObserver
import app.locations.di.FilterCountObserver
import app.locations.di.LocationsFragmentBase
import app.locations.di.LocationsStateObserver
import app.locations.fragment.LocationPermissionFragment
import app.locations.fragment.AlphabeticalLocationsFragment
import app.util.focusToolbarTitle
import com.selsanex.crrl.R
import com.google.android.material.appbar.AppBarLayout

class LocationsFragment : LocationsFragmentBase(), Callback {
    lateinit var binding: FragmentLocationsBinding
    /**
     * Created on first lookup and holds views of the current hierarchy only, which is why
     * onDestroyView clears it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its state.
     */
    val viewModel: LocationsViewModel by activityViewModels()

    companion object {
        const val DEFAULT_TAB_POSITION = 0
    }

    enum class SortMode {
        ALPHABETICALLY,
        DISTANCE
    }

    inner class LocationsPagerAdapter(
        fragment: Fragment
    ) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
        override fun getItemCount(): Int = 2

        /**
         * Position 1 shows the permission page; every other position, including 0, falls back to
         * AlphabeticalLocationsFragment.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            1 -> LocationPermissionFragment()
            else -> AlphabeticalLocationsFragment()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_locations,
            container,
            false
        )
        binding.setViewModel(viewModel)
        // Lets bound LiveData expressions update the layout only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views of the destroyed hierarchy so a recreated view gets no stale references from
        // the cache.
        viewCache?.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Observers are bound to viewLifecycleOwner, so they go away with the view and a recreated
        // view does not stack duplicate subscriptions.
        viewModel.run {
            filterCount.observe(viewLifecycleOwner, FilterCountObserver(this@LocationsFragment))
            detailState.observe(viewLifecycleOwner, LocationsStateObserver(this@LocationsFragment))
            viewState.observe(viewLifecycleOwner, BindingRootObserver(this@LocationsFragment))
        }
    }

    // Looks up a view in the fragment's root view, caching it by id
    private fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        val cached = cache[id]
        // Only views that are found get stored, so a miss is looked up again next call; while the
        // fragment has no view, nothing is cached.
        return cached ?: view?.findViewById<View>(id)?.also { cache[id] = it }
    }

    override fun onComplete() {
        (findCachedView(ViewIds.appBarLayout) as AppBarLayout).setExpanded(true)
        viewModel.refreshing.value = true
        val toolbar: Toolbar = binding.urlLinkBinding.toolbar
        toolbar.focusToolbarTitle()
    }
}
