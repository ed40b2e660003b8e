package app.locations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.LocationBindingBase
import app.ui.setOnDebouncedClickListener
import app.util.hasText
import app.util.joinNonBlank
import com.selsanex.core.datamodels.LocationData

class LocationListAdapter(
  private val preferredLocationEnabled: Boolean,
  private val onLocationClicked: (LocationData) -> Unit
) : ListAdapter<LocationData, LocationViewHolder>(LocationDiffCallback) {

  override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
    val data = getItem(position)
    val binding = holder.binding

    data.also { holder.binding.location = it }
    // The selected style needs both a non-blank custom URL and the list-level flag; either one
    // missing falls back to the full layout.
    binding.isSelected = data.customUrl.hasText() && holder.allowCustomUrl
    val accessibilityLabels =
        with(data) {
          when {
            // A selected row reads only its name; the others also read preference, address,
            // distance and time, and joinNonBlank drops empty parts.
            binding.isSelected == true -> listOfNotNull(name)
            else ->
                listOfNotNull(
                    name,
                    preferenceDisplayText,
                    address?.locationAddress(),
                    distanceAccessibilityLabel,
                    formattedTime.toString())
          }
        }
    binding.text = accessibilityLabels.joinNonBlank()
    binding.executePendingBindings()
    // The listener is replaced on every bind so it captures this position's data; 2000 ms debounce
    // stops double navigation.
    binding.root.setOnDebouncedClickListener(2000L) { holder.onLocationClicked(data) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding: LocationBindingBase =
        LocationBindingBase.inflate(inflater, parent, false)
    return LocationViewHolder(binding, preferredLocationEnabled, onLocationClicked)
  }
}
