/*
 * Lets a list differ treat two locations as one item when their ids match, and as unchanged when
 * their mapped locations are equal.
 */
package app.locations.adapter

import androidx.recyclerview.widget.DiffUtil
import app.library.model.mapToLocation
import com.selsanex.core.datamodels.LocationData

object LocationDiffCallback : DiffUtil.ItemCallback<LocationData>() {
  override fun areItemsTheSame(oldItem: LocationData, newItem: LocationData): Boolean =
      oldItem.id == newItem.id

  override fun areContentsTheSame(oldItem: LocationData, newItem: LocationData): Boolean =
      oldItem.mapToLocation() == newItem.mapToLocation()
}
