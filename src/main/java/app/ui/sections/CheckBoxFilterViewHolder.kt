/*
 * Holds the inflated binding and the optional listener that CheckBoxFilterDelegate reads on each
 * bind.
 */
package app.ui.sections

import androidx.recyclerview.widget.RecyclerView
import app.core.ui.adapter.ItemListener
import app.databinding.ToggleItemBinding as ItemFilterCheckboxBinding

class CheckBoxFilterViewHolder(
    val binding: ItemFilterCheckboxBinding,
    val listener: ItemListener<CheckBoxFilter>?
) : RecyclerView.ViewHolder(binding.root)
