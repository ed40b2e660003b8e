/*
 * Binds location entries into card rows, and LocationDiffCallback decides which rows change when
 * submitList is called.
 */
package app.locations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.LocationBindingBase
import app.ui.setOnDebouncedClickListener
import app.util.hasText
import app.util.joinNonBlank
import com.selsanex.core.datamodels.LocationData
import com.selsanex.crrl.R

class LocationListAdapter(
  private val preferredLocationEnabled: Boolean,
  private val onLocationClicked: (LocationData) -> Unit
) : ListAdapter<LocationData, LocationViewHolder>(LocationDiffCallback) {

  override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
    val data = getItem(position)
    val binding = holder.binding

    data.also { holder.binding.setLocation(it) }
    // A row is selected only when customUrl.hasText() holds and the holder allows custom URLs; if
    // either is false, the row stays unselected.
    val isSelected = data.customUrl.hasText() && holder.allowCustomUrl
    binding.setSelected(isSelected)
    // Selected rows read out just the name; other rows join name, preference text, address,
    // distance label and time, dropping nulls before joinNonBlank.
    val accessibilityLabels =
        with(data) {
          when {
            isSelected -> listOfNotNull(name)
            else ->
                listOfNotNull(
                    name,
                    preferenceDisplayText,
                    address?.locationAddress(),
                    distanceAccessibilityLabel,
                    formattedTime.toString())
          }
        }
    binding.setText(accessibilityLabels.joinNonBlank())
    // Applies the pending bindings now, so the row shows this item before it is drawn rather than
    // on a later frame.
    binding.executePendingBindings()
    // Clicks are debounced over 2000 ms, and the lambda captures the item bound at this position.
    binding.root.setOnDebouncedClickListener(2000L) { holder.onLocationClicked(data) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding: LocationBindingBase =
        DataBindingUtil.inflate(inflater, R.layout.item_location_card, parent, false)
    return LocationViewHolder(binding, preferredLocationEnabled, onLocationClicked)
  }
}
