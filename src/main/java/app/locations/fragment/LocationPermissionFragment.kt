/*
 * Shows nearby locations only when location permission and location services allow it, switching
 * between the recycler and a disabled-location layout. The three launchers are registered as
 * property initializers. requestLocationPermission hands the permission and resolution launchers
 * to checkLocationSettings, and their results drive visibility and the rationale flag. List
 * updates are handled inside the lastLocation observer and sorted by preference, then distance,
 * then name. The enable button either opens app settings and rechecks location service on return,
 * or repeats the permission check.
 */
package app.locations.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.LocationsFragmentBinding
import app.di.ViewIds
import com.selsanex.crrl.R
import app.locations.di.ToDetail
import app.locations.adapter.LocationListAdapter
import app.ui.DebouncedClickListener
import app.ui.addDivider
import app.ui.toVisibility
import app.util.checkLocationSettings
import app.util.createAppSettingsIntent
import app.util.hasLocationPermissions
import app.util.isLocationServiceEnabled
import app.util.safeNavigate
import com.selsanex.core.datamodels.LocationData
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel

class LocationPermissionFragment : HiltFragmentHost() {
  private var binding: LocationsFragmentBinding? = null
  private lateinit var listAdapter: LocationListAdapter

  private val viewModel: LocationsViewModel by activityViewModels()
  /**
   * Property initializers register before the fragment is created, as the result APIs require; a
   * grant shows the list and requests updates.
   */
  private val locationPermissionLauncher: ActivityResultLauncher<String> =
      registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        updateLocationVisibility(isGranted)
      }
  private val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
      registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        // The rationale is shown only when the user declined the location-settings resolution
        // dialog.
        viewModel.showLocationRationale.value = it.resultCode != Activity.RESULT_OK
      }
  private val settingsLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // On return from settings, only location service state decides visibility; a null
        // componentContext counts as disabled.
        updateLocationVisibility(componentContext?.isLocationServiceEnabled() ?: false)
      }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val binding: LocationsFragmentBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_location, container, false)

    with(binding) {
      lifecycleOwner = viewLifecycleOwner
      setLocationsViewModel(viewModel)
      setFavorite(true)
    }
    this.binding = binding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewModel.showLocationRationale.observe(
        viewLifecycleOwner,
        SelectionObserver(requireView(), ViewIds.enableLocationButton, ViewIds.swipeRefreshLayout))
    // The list observer is attached from inside lastLocation's callback, so list updates are
    // handled only after a location value has been delivered.
    viewModel.lastLocation.observe(viewLifecycleOwner) {
      viewModel.locationList.observe(viewLifecycleOwner) {
        // Passing true leaves the outcome to whether location service is on.
        updateVisibility(true)
        // Update adapter only if location services are enabled
        if (requireContext().isLocationServiceEnabled()) {
          // The sorts are stable, so preference decides first, distance breaks its ties and name
          // breaks the rest. listAdapter is assigned further down; this works because LiveData
          // delivers values only once the view lifecycle has started, which is after onViewCreated
          // returns.
          listAdapter.submitList(
              it.sortedWith(LocationData.alphabeticalComparator)
                  .sortedWith(LocationData.distanceComparator)
                  .sortedWith(LocationData.preferredLocationComparator)
                  .toMutableList())
        }
      }
    }
    viewModel.loadingStatus.observe(
        viewLifecycleOwner, SelectionObserver(requireView(), ViewIds.progressIndicator))
    viewModel.refreshing.observe(
        viewLifecycleOwner, SelectionObserver(requireView(), ViewIds.swipeRefreshLayout))

    listAdapter =
        LocationListAdapter(viewModel.customLocationUrlEnabled) { location ->
          parentFragment?.safeNavigate(ToDetail(location))
        }
        .also {
          val recyclerView: RecyclerView = requireView().findViewById(ViewIds.locationRecyclerView)
          recyclerView.addDivider()
          recyclerView.adapter = it
        }

    // If permissions are already granted, a tap opens app settings and rechecks the service on
    // return; otherwise it reruns the permission and settings check.
    requireView().findViewById<LinearLayout>(ViewIds.enableLocationButton).setOnClickListener(
      DebouncedClickListener(2000L) {
        when {
          requireContext().hasLocationPermissions() ->
              settingsLauncher.launch(requireActivity().createAppSettingsIntent())
          else -> requestLocationPermission()
        }
      },
    )
    requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setOnRefreshListener {
      viewModel.onRefresh(true)
    }
    // Runs the check on every view creation, after the observers and adapter are in place.
    requestLocationPermission()
  }

  /**
   * On a grant, shows the recycler and hides the disabled layout; on a denial, the reverse.
   * Updates are requested only on a grant.
   */
  private fun updateLocationVisibility(isGranted: Boolean) {
    with(requireView().findViewById<RecyclerView>(ViewIds.locationRecyclerView)) {
      visibility = isGranted.toVisibility()
    }
    with(requireView().findViewById<LinearLayout>(ViewIds.locationDisabledLayout)) {
      visibility = isGranted.not().toVisibility()
    }
    if (isGranted) viewModel.permissionHelper.requestUpdates()
  }

  /**
   * A false argument always hides the list; true shows it only if location service is on. For
   * example, true with the service off shows the disabled layout.
   */
  private fun updateVisibility(isServiceEnabled: Boolean) {
    val isBothServiceAndPermissionEnabled =
        if (isServiceEnabled) requireContext().isLocationServiceEnabled() else false

    with(requireView().findViewById<LinearLayout>(ViewIds.locationDisabledLayout)) {
      visibility = isBothServiceAndPermissionEnabled.not().toVisibility()
    }
    with(requireView().findViewById<RecyclerView>(ViewIds.locationRecyclerView)) {
      visibility = isBothServiceAndPermissionEnabled.toVisibility()
    }
  }

  /**
   * Results come back through locationPermissionLauncher and resolutionLauncher rather than
   * through a return value.
   */
  private fun requestLocationPermission() {
    checkLocationSettings(
        requireContext(), requireActivity(), locationPermissionLauncher, resolutionLauncher)
  }
}
