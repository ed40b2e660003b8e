package app.ui.settings.preferredlocations

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import app.ui.addDivider
import com.selsanex.core.datamodels.BranchData
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment

class LocationListObserver(private val fragment: PreferredLocationsFragment): Observer<List<BranchData>?>{
    override fun onChanged(it: List<BranchData>?) {
        // Null lists leave the current adapter in place, so the last shown locations stay
        // visible.
        if (it != null) {
            val locationRecyclerView =
                fragment.requireView().findViewById<RecyclerView>(ViewIds.locationRecyclerView)!!
            // Each non-null update adds another divider decoration to the same RecyclerView.
            locationRecyclerView.addDivider()
            locationRecyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
            val adapter = LocationListAdapter(fragment, it, it)
            locationRecyclerView.adapter = adapter
        }
    }

}
