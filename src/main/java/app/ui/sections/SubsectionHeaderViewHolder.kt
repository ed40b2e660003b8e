/*
 * Keeps the binding that SubsectionHeaderDelegate fills on each bind.
 */
package app.ui.sections

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextItemBaseBinding as ItemSubsectionHeaderBinding

class SubsectionHeaderViewHolder(val binding: ItemSubsectionHeaderBinding) : RecyclerView.ViewHolder(binding.root)
