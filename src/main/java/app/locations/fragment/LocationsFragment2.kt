package app.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.LocationsFragmentBinding
import app.di.ViewIds
import app.locations.di.LocationDetailFragment2
import app.locations.adapter.LocationListAdapter
import app.ui.addDivider
import app.util.safeNavigate
import com.selsanex.core.datamodels.LocationData
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel

class LocationsFragment2 : HiltFragmentWrapper() {
  private var binding: LocationsFragmentBinding? = null
  private lateinit var listAdapter: LocationListAdapter
  private val viewModel: LocationsViewModel by activityViewModels()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val binding: LocationsFragmentBinding =
        LocationsFragmentBinding.inflate(layoutInflater, container, true)

    with(binding) {
      lifecycleOwner = viewLifecycleOwner
      favorite = false
    }
    this.binding = binding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    // The custom-URL flag is read once here, so later changes to it only show after the view is
    // recreated.
    listAdapter =
        LocationListAdapter(viewModel.customLocationUrlEnabled.value) { location ->
          parentFragment?.safeNavigate(LocationDetailFragment2(location))
        }
        .also {
          val recyclerView: RecyclerView = requireView().findViewById(ViewIds.locationRecyclerView)
          recyclerView.addDivider()
          recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
          recyclerView.adapter = it
        }

    // sortedWith is stable, so the last comparator wins and earlier ones break its ties: preferred
    // first, then alphabetical within each group.
    viewModel.locationListData.observe(viewLifecycleOwner) {
      listAdapter.submitList(
          it.sortedWith(LocationData.alphabeticalComparator)
              .sortedWith(LocationData.preferredLocationComparator)
              .toMutableList())
    }
    viewModel.loadingStatusData.observe(
        viewLifecycleOwner, ListObserver(requireView(), ViewIds.progressIndicator))
    viewModel.refreshingData.observe(
        viewLifecycleOwner, ListObserver(requireView(), ViewIds.swipeRefreshLayout))
    requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setOnRefreshListener {
      viewModel.onRefresh(true)
    }
    // Initial load without the refreshing indicator; swipe refresh passes true instead.
    viewModel.onRefresh(false)
  }
}
