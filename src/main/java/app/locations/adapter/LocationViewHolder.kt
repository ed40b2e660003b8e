/*
 * Carries a row's binding plus the custom-URL flag and click callback that LocationListAdapter
 * reads when it binds the row.
 */
package app.locations.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LocationBindingBase
import com.selsanex.core.datamodels.LocationData

class LocationViewHolder(
  val binding: LocationBindingBase,
  val allowCustomUrl: Boolean,
  val onLocationClicked: (LocationData) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
