/*
 * Lists the activity-scoped locations ordered by the preferred-location comparator, with
 * alphabetical order among its ties. onCreateView inflates the layout and keeps its binding.
 * onViewCreated then wires the adapter into the recycler and observes the list, loading and
 * refreshing streams. Each list emission is sorted and submitted, and tapping a row asks the
 * parent fragment to navigate to that location's detail.
 */
package app.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.LocationsFragmentBinding
import app.di.ViewIds
import com.selsanex.crrl.R
import app.locations.di.ToDetail
import app.locations.adapter.LocationListAdapter
import app.ui.addDivider
import app.util.safeNavigate
import com.selsanex.core.datamodels.LocationData
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel

class AlphabeticalLocationsFragment : HiltFragmentWrapper() {
  private var binding: LocationsFragmentBinding? = null
  private lateinit var listAdapter: LocationListAdapter
  private val viewModel: LocationsViewModel by activityViewModels()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val binding: LocationsFragmentBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_location, container, false)

    with(binding) {
      lifecycleOwner = viewLifecycleOwner
      setFavorite(false)
    }
    this.binding = binding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    listAdapter =
        LocationListAdapter(viewModel.customLocationUrlEnabled) { location ->
          parentFragment?.safeNavigate(ToDetail(location))
        }
        .also {
          // The recycler is looked up on the view returned from onCreateView, so this must run no
          // earlier than onViewCreated.
          val recyclerView: RecyclerView = requireView().findViewById(ViewIds.locationRecyclerView)
          recyclerView.addDivider()
          recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
          recyclerView.adapter = it
        }

    // sortedWith is stable, so the later preferred sort sets the order and alphabetical order
    // survives among its ties: if that comparator ranks A and B equal, A stays before B.
    viewModel.locationList.observe(viewLifecycleOwner) {
      listAdapter.submitList(
          it.sortedWith(LocationData.alphabeticalComparator)
              .sortedWith(LocationData.preferredLocationComparator)
              .toMutableList())
    }
    viewModel.loadingStatus.observe(
        viewLifecycleOwner, ListObserver(requireView(), ViewIds.progressIndicator))
    viewModel.refreshing.observe(
        viewLifecycleOwner, ListObserver(requireView(), ViewIds.swipeRefreshLayout))
    requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setOnRefreshListener {
      viewModel.onRefresh(true)
    }
    // Starts a load with false on every view creation; swipe refreshes pass true instead.
    viewModel.onRefresh(false)
  }
}
